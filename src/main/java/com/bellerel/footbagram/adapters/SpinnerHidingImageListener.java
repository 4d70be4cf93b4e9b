/*
 * Glide listener for an ImageGalleryAdapter page that hides the page's spinner when the image load
 * finishes, on both success and failure.
 */
package com.bellerel.footbagram.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;

class SpinnerHidingImageListener implements RequestListener<Drawable> {
  final SpinKitView spinner;
  final ImageGalleryAdapter adapter;

  SpinnerHidingImageListener(ImageGalleryAdapter adapter, SpinKitView spinner) {
    this.adapter = adapter;
    this.spinner = spinner;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    spinner.setVisibility(View.GONE);
    // Returning false keeps Glide's normal handling, so the error drawable is still shown.
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    // Returning false lets Glide set the loaded drawable on the target as usual.
    spinner.setVisibility(View.GONE);
    return false;
  }
}
