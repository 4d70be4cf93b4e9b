/*
 * Reacts to an ad load callback by queuing a repositioning task on the news detail activity's ad
 * view.
 */
package com.bellerel.footbagram.ui.activities.news;

import app.glide.callback.ValueCallback;

class AdLoadListener implements ValueCallback<Object> {
    final NewsDetailActivity activity;

    AdLoadListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(Object object) {
        // Posting to the view defers the height read until later on the UI thread.
        activity.adView.post(new AdPositionRunnable(this));
    }
}
