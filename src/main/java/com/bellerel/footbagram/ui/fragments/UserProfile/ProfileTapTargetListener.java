/*
 * Listens to the profile screen's tap-target tour. It logs each step and each cancellation under
 * the tag "TapTargetView", and stores true in Hawk under AppUtils.tapTargetProfileKey only when
 * the tour runs to its end.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.util.Log;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

class ProfileTapTargetListener implements TapTargetSequence.Listener {
    final ProfileFragment fragment;

    ProfileTapTargetListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    // Sequence finished: remember that the profile tour was shown
    @Override
    public void onSequenceFinish() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        // Cancelling the tour leaves this flag unset, since onSequenceCanceled only logs.
        Hawk.put(AppUtils.tapTargetProfileKey, true);
    }

    // A step of the sequence was passed
    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
        // lastTarget is the target that was just passed; its id is logged whether or not it was
        // clicked.
        Log.d("TapTargetView", "Clicked on " + lastTarget.id());
    }

    // Sequence canceled
    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }
}
