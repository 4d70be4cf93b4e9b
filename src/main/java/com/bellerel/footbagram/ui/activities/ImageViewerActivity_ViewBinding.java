/*
 * Looks up the activity's picture view and spinner by id in the root view it is given.
 * findRequiredViewAsType throws when an id is missing or its view has another type, so the layout
 * must contain both ids with these classes.
 */
package com.bellerel.footbagram.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.customControll.TouchImageView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binds ImageViewerActivity's picture and spinner; unbind clears them.
 */
public class ImageViewerActivity_ViewBinding implements Unbinder {
  private ImageViewerActivity target;

  public ImageViewerActivity_ViewBinding(ImageViewerActivity target, View source) {
    this.target = target;

    target.imgSlider = Utils.findRequiredViewAsType(source, R.id.imgSlider, "field 'imgSlider'", TouchImageView.class);
    target.skImageLoading = Utils.findRequiredViewAsType(source, R.id.skImageLoading, "field 'skImageLoading'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    ImageViewerActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binder no longer keeps the activity alive.
    this.target = null;

    target.imgSlider = null;
    target.skImageLoading = null;
  }
}
