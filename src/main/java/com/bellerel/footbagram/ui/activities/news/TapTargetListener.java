/*
 * Listener for the detail screen's hint sequence. Each step and a cancel are only logged.
 * Finishing the whole sequence stores the tutorial flag, which ShowTutorialRunnable checks before
 * showing the hints again.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.util.Log;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

class TapTargetListener implements TapTargetSequence.Listener {
    final NewsDetailActivity activity;

    TapTargetListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSequenceStep(TapTarget target, boolean longClick) {
        Log.d("TapTargetView", "Clicked on " + target.id());
    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
        // Cancelling does not store the flag, so the hints appear again on a later visit.
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }

    @Override
    public void onSequenceFinish() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        // Set only when every target has been stepped through.
        Hawk.put(AppUtils.tapTargetDetailNewsKey, true);
    }
}
