/*
 * Glide listener for one news slider page. When the load ends it hides that page's spinner. On
 * success it shows the given play icon only for beans whose type parses to the adapter's
 * videoType.
 */
package com.bellerel.footbagram.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.models.News.DataBean;

class NewsSliderImageListener implements RequestListener<Drawable> {
  final NewsSliderAdapter adapter;
  final SpinKitView spinner;
  final DataBean bean;
  final ImageView imageView;

  NewsSliderImageListener(NewsSliderAdapter adapter, SpinKitView spinner, DataBean bean,
      ImageView imageView) {
    this.adapter = adapter;
    this.spinner = spinner;
    this.bean = bean;
    this.imageView = imageView;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    spinner.setVisibility(View.GONE);
    // Returning false lets Glide still show the error drawable.
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    spinner.setVisibility(View.GONE);
    // Integer.parseInt throws NumberFormatException for a non-numeric type. With videoType 1, type
    // "1" shows the icon and type "0" hides it.
    if(Integer.parseInt(bean.getType()) == adapter.videoType)
      imageView.setVisibility(View.VISIBLE);
    else
      imageView.setVisibility(View.GONE);
    return false;
  }
}
