/*
 * Glide request listener that hides the image viewer activity's loading view once the image load
 * ends, whether it failed or succeeded.
 */
package com.bellerel.footbagram.ui.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageViewerLoadListener implements RequestListener<Drawable> {
    final ImageViewerActivity activity;

    ImageViewerLoadListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning false in both callbacks leaves the result to Glide: on failure it still shows any
     * error drawable on the target, and on success it still sets the drawable on the target.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.skImageLoading.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.skImageLoading.setVisibility(View.GONE);
        return false;
    }
}
