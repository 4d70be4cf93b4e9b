/*
 * Posted by the fragment's visibility hook so that setupList runs after a short delay.
 */
package com.bellerel.footbagram.ui.activities.profile.friendRequests;

class RefreshRunnable implements java.lang.Runnable {
    final SendOrRecieveRequestFragment fragment;

    RefreshRunnable(SendOrRecieveRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setupList();
    }
}
