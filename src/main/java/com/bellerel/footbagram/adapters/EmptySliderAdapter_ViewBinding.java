/*
 * Fills EmptySliderAdapter's image, message, retry and row fields from a page's view by id and
 * expected type, and unbind clears them again. Each lookup is required, so a layout missing any of
 * these ids, or holding one with another view type, fails during construction rather than later.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class EmptySliderAdapter_ViewBinding implements Unbinder {
  private EmptySliderAdapter target;

  public EmptySliderAdapter_ViewBinding(EmptySliderAdapter target, View source) {
    this.target = target;

    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tvRetry, "field 'tvRetry'", TextView.class);
    target.relRow = Utils.findRequiredViewAsType(source, R.id.relRow, "field 'relRow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EmptySliderAdapter target = this.target;
    // A second call throws IllegalStateException, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEmpty = null;
    target.tvEmpty = null;
    target.tvRetry = null;
    target.relRow = null;
  }
}
