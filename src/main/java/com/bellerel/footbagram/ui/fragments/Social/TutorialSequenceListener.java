package com.bellerel.footbagram.ui.fragments.Social;

import android.util.Log;

import app.layout.d_2;
import app.layout.f_2;

import com.orhanobut.hawk.Hawk;
import com.bellerel.footbagram.AppUtils;

/**
 * Listens to the per-post walkthrough started by TutorialLayoutListener.
 */
class TutorialSequenceListener implements f_2.Listener {
    final TutorialLayoutListener layoutListener;

    TutorialSequenceListener(TutorialLayoutListener layoutListener) {
        super();
        this.layoutListener = layoutListener;
    }

    @Override
    public void a() {

        Log.d("TapTargetView", "onSequenceFinish: ");
        // Only this callback stores tapTargetSocialKey in Hawk. The other two callbacks only log.
        Hawk.put(AppUtils.tapTargetSocialKey, true);
    }

    @Override
    public void a(d_2 tapTarget, boolean clicked) {
        Log.d("TapTargetView", "Clicked on " + tapTarget.a());
    }

    @Override
    public void a(d_2 tapTarget) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }

}
