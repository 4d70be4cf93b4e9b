/*
 * Glide listener for a NewsPaperAdapter item that hides the item's loading spinner once the image
 * load ends, whether it succeeded or failed.
 */
package com.bellerel.footbagram.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class NewsPaperImageListener implements RequestListener<Drawable> {
  final NewsPaperAdapter adapter;
  final NewsPaperAdapter.ViewHolderItem holder;

  NewsPaperImageListener(NewsPaperAdapter adapter, NewsPaperAdapter.ViewHolderItem holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // There is no null check here, so the holder's skImageLoading must exist.
    holder.skImageLoading.setVisibility(View.GONE);
    // Returning false in both callbacks lets Glide still apply the error or loaded drawable to the
    // target.
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    holder.skImageLoading.setVisibility(View.GONE);
    return false;
  }
}
