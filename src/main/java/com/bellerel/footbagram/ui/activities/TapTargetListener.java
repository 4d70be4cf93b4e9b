/*
 * Listens to the match detail tutorial sequence and logs each step, the finish and a cancel under
 * the TapTargetView tag. Only finishing stores true under the match detail tap target key, which
 * MatchDetailHintRunnable reads. A cancelled tutorial is therefore offered again the next time
 * that runnable runs.
 */
package com.bellerel.footbagram.ui.activities;

import android.util.Log;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

class TapTargetListener implements TapTargetSequence.Listener {
    final MatchDetailActivity activity;

    TapTargetListener(MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSequenceStep(TapTarget target, boolean longClick) {
        Log.d("TapTargetView", "Clicked on " + target.id());
    }

    @Override
    public void onSequenceFinish() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        Hawk.put(AppUtils.tapTargetMatchDetailKey, true);
    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }
}
