/*
 * Listens to the tutorial's tap-target sequence on the news screen and logs each step under the
 * TapTargetView tag.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.util.Log;

import com.bellerel.footbagram.AppUtils;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.orhanobut.hawk.Hawk;

class NewsFragmentTapListener  implements  TapTargetSequence.Listener {
    final NewsFragment fragment;

        NewsFragmentTapListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSequenceFinish() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        // Only a finished sequence stores true under tapTargetMainNewsKey. A canceled sequence
        // stores nothing, so NewsFragmentTutorialTask shows the tutorial again the next time it
        // runs.
        Hawk.put(AppUtils.tapTargetMainNewsKey, true);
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
