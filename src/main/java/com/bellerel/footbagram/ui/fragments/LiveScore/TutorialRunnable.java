/*
 * Shows the live-score tutorial when the delay set in loadTabs has passed, unless Hawk already
 * holds true under the tutorial key.
 */
package com.bellerel.footbagram.ui.fragments.LiveScore;

import com.orhanobut.hawk.Hawk;

import com.bellerel.footbagram.AppUtils;

class TutorialRunnable implements Runnable {
    final LiveScoreFragment fragment;

    TutorialRunnable(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A missing key reads as false, so the tutorial keeps appearing until TutorialListener
        // records a finished sequence.
        if (!Hawk.get(AppUtils.tapTargetLiveScoreKey, false))
            fragment.showTapTarget();
    }
}
