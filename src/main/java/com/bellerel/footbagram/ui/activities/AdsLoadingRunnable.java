/*
 * Shows the ads loading view of the activity held by the given listener and sets that view's
 * height to the ad view's current height, so the placeholder fills the same space.
 */
package com.bellerel.footbagram.ui.activities;

import android.view.View;
import android.view.ViewGroup;

class AdsLoadingRunnable implements Runnable {
    final SearchAdLoadedListener owner;

    AdsLoadingRunnable(SearchAdLoadedListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.adsLoading.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams params = owner.activity.adsLoading.getLayoutParams();
        params.height = owner.activity.adView.getHeight();
    }
}
