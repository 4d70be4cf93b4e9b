/*
 * Wraps the videos fragment's setupViews call in a Runnable so it can be posted and run later.
 */
package com.bellerel.footbagram.ui.fragments.MatchDetail;

class MatchVideosRefresher implements Runnable {
    final MatchVideosFragment fragment;

    MatchVideosRefresher(MatchVideosFragment videosFragment) {
        fragment = videosFragment;
    }

    @Override
    public void run() {
        fragment.setupViews();
    }
}
