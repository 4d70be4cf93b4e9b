package com.bellerel.footbagram.ui.activities;

import app.glide.callback.ValueCallback;

/**
 * Called once the interstitial is over (closed, or none could be had): the loading dialog goes
 * and the video is set up to play.
 */
class VideoLoadCallback implements ValueCallback<Object> {
    final VideoPlayerActivity activity;

    VideoLoadCallback(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(Object data) {
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
        activity.setupPlayer();
    }
}
