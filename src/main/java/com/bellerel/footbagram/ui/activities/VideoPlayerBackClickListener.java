/*
 * Makes the clicked view act like the system back button by calling the activity's onBackPressed.
 */
package com.bellerel.footbagram.ui.activities;

import android.view.View;

class VideoPlayerBackClickListener implements View.OnClickListener {
    final VideoPlayerActivity activity;

    VideoPlayerBackClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
