/*
 * Reacts to the end of the search tutorial sequence. Finishing it hides the hint text and starts
 * the search fragment's own tutorial, so the two run one after the other. Cancelling only hides
 * the hint and skips the fragment's part, and each step is only logged.
 */
package com.bellerel.footbagram.ui.activities;

import android.util.Log;
import android.view.View;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

class SearchTutorialListener implements TapTargetSequence.Listener {
    final SearchActivity activity;

    SearchTutorialListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSequenceFinish() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        activity.tvSearchText.setVisibility(View.GONE);
        activity.searchFragment.showTutorial();
    }

    @Override
    public void onSequenceStep(TapTarget target, boolean buttonPressed) {
        Log.d("TapTargetView", "Clicked on " + target.id());
    }

    @Override
    public void onSequenceCanceled(TapTarget target) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
        activity.tvSearchText.setVisibility(View.GONE);
    }

}
