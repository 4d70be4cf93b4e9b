/*
 * Glide listener for a NewsAdapter content row. When the image load ends, it hides the row's
 * spinner. On success it also shows the play icon only when the bean's numeric type equals the
 * adapter's currentPage.
 */
package com.bellerel.footbagram.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bellerel.footbagram.models.News.DataBean;

class NewsContentImageListener implements RequestListener<Drawable> {
  final NewsAdapter adapter;
  final NewsAdapter.ViewHolderContent holder;
  final DataBean bean;

  NewsContentImageListener(NewsAdapter adapter, NewsAdapter.ViewHolderContent holder, DataBean bean) {
    this.adapter = adapter;
    this.holder = holder;
    this.bean = bean;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // The holder may have no spinner view, so it is checked before use; the same check repeats on
    // success.
    if(holder.skImageLoading != null)
      holder.skImageLoading.setVisibility(View.GONE);
    // Returning false lets Glide go on to show the error drawable on the target.
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    if(holder.skImageLoading != null)
      holder.skImageLoading.setVisibility(View.GONE);
    // Integer.valueOf throws NumberFormatException for a non-numeric type. For example, type "2"
    // with currentPage 2 shows the icon, while type "1" hides it.
    if(Integer.valueOf(bean.getType()) == adapter.currentPage)
      holder.imgPlay.setVisibility(View.VISIBLE);
    else
      holder.imgPlay.setVisibility(View.GONE);
    return false;
  }
}
