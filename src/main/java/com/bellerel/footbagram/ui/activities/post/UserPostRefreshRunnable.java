/*
 * A Runnable that rebuilds the ShowUserPostActivity list by calling its setupRecycler each time it
 * runs.
 */
package com.bellerel.footbagram.ui.activities.post;

class UserPostRefreshRunnable implements Runnable {

    final ShowUserPostActivity activity;

    UserPostRefreshRunnable(ShowUserPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setupRecycler();
    }
}
