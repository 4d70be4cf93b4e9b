/*
 * Responds to the live-score tap-target sequence, and every callback logs under the TapTargetView
 * tag. Finishing the sequence also stores true under AppUtils.tapTargetLiveScoreKey in Hawk, which
 * TutorialRunnable reads to skip the tutorial later. Cancelling only logs, so a cancelled tutorial
 * is offered again the next time the tabs are built.
 */
package com.bellerel.footbagram.ui.fragments.LiveScore;

import android.util.Log;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import com.orhanobut.hawk.Hawk;

import com.bellerel.footbagram.AppUtils;

class TutorialListener implements TapTargetSequence.Listener {

    final LiveScoreFragment fragment;

    TutorialListener(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSequenceFinish() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        Hawk.put(AppUtils.tapTargetLiveScoreKey, true);
    }

    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
        // The id logged here is the one set on the target, which is 0 for the single target in
        // showTapTarget.
        Log.d("TapTargetView", "Clicked on " + lastTarget.id());
    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }

}
