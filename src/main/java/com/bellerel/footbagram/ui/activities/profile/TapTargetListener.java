/*
 * Reacts to the guided tap-target tour on the profile screen. Finishing the whole sequence records
 * in Hawk, under AppUtils.tapTargetProfileOtherKey, that the tour is done. Steps and cancellation
 * are only logged.
 */
package com.bellerel.footbagram.ui.activities.profile;

import android.util.Log;

import com.bellerel.footbagram.AppUtils;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.orhanobut.hawk.Hawk;

class TapTargetListener implements TapTargetSequence.Listener {

    final ProfileShowInfoActivity activity;

    TapTargetListener(ProfileShowInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSequenceFinish() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        // Only a finished tour sets the flag; a cancelled one leaves it unset.
        Hawk.put(AppUtils.tapTargetProfileOtherKey, true);
    }

    @Override
    public void onSequenceStep(TapTarget target, boolean last) {
        // target.id() is the id given to the TapTarget when it was built.
        Log.d("TapTargetView", "Clicked on " + target.id());
    }

    @Override
    public void onSequenceCanceled(TapTarget target) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }
}
