/*
 * A Runnable that rebuilds the LikesActivity list by calling its setupRecyclerView each time it
 * runs.
 */
package com.bellerel.footbagram.ui.activities.post;

class LikesRefreshRunnable implements Runnable {

    final LikesActivity activity;

    LikesRefreshRunnable(LikesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setupRecyclerView();
    }
}
