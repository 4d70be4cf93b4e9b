/*
 * Glide listener for the news detail image. It hides the loading spinner whether the load fails or
 * succeeds. On success it shows the play overlay only when the news type is "1".
 */
package com.bellerel.footbagram.ui.activities.news;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class DetailImageLoadListener implements RequestListener<Drawable> {
    final NewsDetailActivity activity;

    DetailImageLoadListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.skImageLoading.setVisibility(View.GONE);
        // Returning false leaves the failure to Glide's default handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.skImageLoading.setVisibility(View.GONE);
        // Type "1" marks news that gets the play icon; every other value hides it.
        if (activity.newsData.getType().equals("1")) {
            activity.imgPlay.setVisibility(View.VISIBLE);
        } else {
            activity.imgPlay.setVisibility(View.GONE);
        }
        // Returning false lets Glide go on and place the drawable into the target.
        return false;
    }
}
