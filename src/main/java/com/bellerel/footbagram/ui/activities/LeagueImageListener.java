/*
 * Glide request listener for the league activity's image that hides the loading view as soon as
 * the load ends, in both the failure and the success case.
 */
package com.bellerel.footbagram.ui.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class LeagueImageListener implements RequestListener<Drawable> {
    final LeagueActivity activity;

    LeagueImageListener(LeagueActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning false lets Glide go on with its own failure handling, such as showing an error
     * drawable set on the request.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.skImageLoading.setVisibility(View.GONE);

        return false;
    }

    /**
     * Returning false lets Glide still deliver the drawable to the target, so the image appears as
     * the loading view is hidden.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.skImageLoading.setVisibility(View.GONE);

        return false;
    }
}
