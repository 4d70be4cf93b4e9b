/*
 * Deferred task that shows the detail screen's share and comment hints, unless the stored tutorial
 * flag is already set.
 */
package com.bellerel.footbagram.ui.activities.news;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

class ShowTutorialRunnable implements Runnable {
    final NewsDetailActivity activity;

    ShowTutorialRunnable(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A missing Hawk key defaults to false, so the first visit shows the hints.
        if (!Hawk.get(AppUtils.tapTargetDetailNewsKey, false)) {
            activity.showShareAndCommentHints();
        }
    }
}
