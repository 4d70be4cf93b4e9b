/*
 * Logs each step of the row tour. Only when the whole sequence finishes does it store true under
 * AppUtils.tapTargetSocialKey with Hawk; a canceled sequence is logged and stores nothing.
 */
package com.bellerel.footbagram.ui.fragments.Social;

import android.util.Log;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import com.orhanobut.hawk.Hawk;
import com.bellerel.footbagram.AppUtils;

class TutorialSequenceListener implements TapTargetSequence.Listener {
    final TutorialLayoutListener layoutListener;

    TutorialSequenceListener(TutorialLayoutListener layoutListener) {
        super();
        this.layoutListener = layoutListener;
    }

    @Override
    public void onSequenceFinish() {

        Log.d("TapTargetView", "onSequenceFinish: ");
        Hawk.put(AppUtils.tapTargetSocialKey, true);
    }

    @Override
    public void onSequenceStep(TapTarget tapTarget, boolean clicked) {
        // The logged id is the one set on each target, 0 to 3 in TutorialLayoutListener.
        Log.d("TapTargetView", "Clicked on " + tapTarget.id());
    }

    @Override
    public void onSequenceCanceled(TapTarget tapTarget) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }

}
