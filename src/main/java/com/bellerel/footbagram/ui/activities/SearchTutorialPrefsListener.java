/*
 * Records in Hawk, under AppUtils.tapTargetSearchProfileKey, that the tap-target sequence was
 * completed. Only onSequenceFinish writes the flag. A cancelled sequence is only logged and leaves
 * whatever value was stored under that key before.
 */
package com.bellerel.footbagram.ui.activities;

import android.util.Log;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

class SearchTutorialPrefsListener implements TapTargetSequence.Listener {
    final SearchActivity activity;

    SearchTutorialPrefsListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSequenceFinish() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        Hawk.put(AppUtils.tapTargetSearchProfileKey, true);

    }

    @Override
    public void onSequenceStep(TapTarget target, boolean buttonPressed) {
        Log.d("TapTargetView", "Clicked on " + target.id());
    }

    @Override
    public void onSequenceCanceled(TapTarget target) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }

}
