/*
 * Glide listener for a page image in the zoomable newspaper viewer. It reaches the activity
 * through the page adapter and hides the shared loading spinner once a load fails or completes.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class TouchImageLoadListener implements RequestListener<Drawable> {
    final ZoomableNewsPaperActivity.TouchImageAdapter adapter;

    TouchImageLoadListener(ZoomableNewsPaperActivity.TouchImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        adapter.activity.skImageLoading.setVisibility(View.GONE);
        // Returning false leaves the failure to Glide's default handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The spinner belongs to the activity rather than to one page, so whichever page finishes
        // first hides it for all of them.
        adapter.activity.skImageLoading.setVisibility(View.GONE);
        return false;
    }
}
