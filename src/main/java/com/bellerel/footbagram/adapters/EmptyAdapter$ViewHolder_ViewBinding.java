/*
 * Connects an EmptyAdapter.ViewHolder to the image and text views of its row layout by id and
 * expected type, and unbind later drops those references again.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class EmptyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmptyAdapter.ViewHolder target;

  public EmptyAdapter$ViewHolder_ViewBinding(EmptyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyAdapter.ViewHolder target = this.target;
    // Target is cleared on the first call, so calling unbind a second time throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEmpty = null;
    target.tvEmpty = null;
  }
}
