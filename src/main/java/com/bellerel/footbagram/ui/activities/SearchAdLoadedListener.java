/*
 * Ignores the loaded value and posts an AdsLoadingRunnable to the activity's adView, so that work
 * runs later on the view's UI thread.
 */
package com.bellerel.footbagram.ui.activities;

import app.glide.callback.ValueCallback;

class SearchAdLoadedListener implements ValueCallback<Object> {
    final SearchActivity activity;

    SearchAdLoadedListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(Object val) {
        activity.adView.post(new AdsLoadingRunnable(this));
    }

}
