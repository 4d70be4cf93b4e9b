/*
 * Runnable that calls ProfileFragment.initViews when run, so a view rebuild can be posted or
 * scheduled.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

class ProfileRefreshTask implements Runnable {
    final ProfileFragment fragment;

    ProfileRefreshTask(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.initViews();
    }
}
