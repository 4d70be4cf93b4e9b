/*
 * Moves the detail activity's floating button so it clears the ad view, using the ad's current
 * height.
 */
package com.bellerel.footbagram.ui.activities.news;

class AdPositionRunnable implements Runnable {
    final AdLoadListener listener;

    AdPositionRunnable(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The bottom margin is the ad height plus 10, so a height of 150 gives 160.
        listener.activity.setFabMargins(16, 0, 0, listener.activity.adView.getHeight() + 10);
    }
}
