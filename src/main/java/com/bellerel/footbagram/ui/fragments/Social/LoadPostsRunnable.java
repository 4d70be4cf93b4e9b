/*
 * Runs the fragment's one-time list setup and first page request when the delayed handler post
 * fires.
 */
package com.bellerel.footbagram.ui.fragments.Social;

class LoadPostsRunnable implements Runnable {
    final SocialFragment fragment;

    LoadPostsRunnable(SocialFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setupRecyclerView();

    }
}
