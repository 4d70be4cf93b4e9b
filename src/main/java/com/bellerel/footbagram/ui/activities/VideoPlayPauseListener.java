package com.bellerel.footbagram.ui.activities;

import android.view.View;

import com.bellerel.footbagram.ui.customControll.VideoControlsView;

/**
 * The toolbar gives the video the whole screen while it plays and comes back when it pauses.
 */
class VideoPlayPauseListener implements VideoControlsView.OnPlayPauseChangeListener {
    final VideoPlayerActivity activity;

    VideoPlayPauseListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoPause() {
        activity.appBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoPlay() {
        activity.appBarLayout.setVisibility(View.GONE);
    }
}
