/*
 * Shows the match detail tutorial unless true is stored in Hawk under the match detail tap target
 * key; TapTargetListener stores that value only when the sequence finishes.
 */
package com.bellerel.footbagram.ui.activities;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

class MatchDetailHintRunnable implements Runnable {
    final MatchDetailActivity activity;

    MatchDetailHintRunnable(MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean isShown = Hawk.get(AppUtils.tapTargetMatchDetailKey, false);

        if (!isShown)
            activity.showTutorial();
    }
}
