/*
 * Fills a ViewPagerAdapter.ViewHolder's text and image views from a tab view, and clears them
 * again on unbind.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class ViewPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewPagerAdapter.ViewHolder target;

  public ViewPagerAdapter$ViewHolder_ViewBinding(ViewPagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewPagerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call clears the target reference before nulling
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
  }
}
