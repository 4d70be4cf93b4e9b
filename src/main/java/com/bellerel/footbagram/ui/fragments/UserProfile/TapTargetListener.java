/*
 * Listens to the friend-request tutorial sequence. It stores a true flag in Hawk under
 * AppUtils.tapTargetReceivedFriendsRequestKey when the sequence finishes, and only logs on step
 * and cancel.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.util.Log;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

class TapTargetListener implements TapTargetSequence.Listener {
    final ShowTapTargetListener owner;

    TapTargetListener(ShowTapTargetListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSequenceFinish() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        // Only finishing sets the flag; a cancelled sequence leaves it unset.
        Hawk.put(AppUtils.tapTargetReceivedFriendsRequestKey, true);
    }

    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
        Log.d("TapTargetView", "Clicked on " + lastTarget.id());
    }


    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }
}
