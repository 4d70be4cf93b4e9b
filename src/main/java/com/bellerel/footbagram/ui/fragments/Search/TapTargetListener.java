/*
 * Listens to the tutorial overlay started by SearchFragment.showTutorial: each step and a cancel
 * are only logged, while finishing the sequence calls onReset on the fragment's listener.
 */
package com.bellerel.footbagram.ui.fragments.Search;

import android.util.Log;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

class TapTargetListener implements TapTargetSequence.Listener {
    final SearchFragment fragment;

    TapTargetListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
        Log.d("TapTargetView", "Clicked on " + lastTarget.id());
    }

    @Override
    public void onSequenceFinish() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        // onReset goes to the host activity that SearchFragment.onAttach stored as its listener.
        this.fragment.listener.onReset();
    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }
}
