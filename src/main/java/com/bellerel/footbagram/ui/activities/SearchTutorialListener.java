package com.bellerel.footbagram.ui.activities;

import android.util.Log;
import android.view.View;

import app.layout.d_2;
import app.layout.f_2;

class SearchTutorialListener implements f_2.Listener {
    final SearchActivity activity;

    SearchTutorialListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Logged as sequence finish: this hides the hint text and hands over to the search
        // fragment's own tutorial.
        Log.d("TapTargetView", "onSequenceFinish: ");
        activity.tvSearchText.setVisibility(View.GONE);
        activity.searchFragment.startTutorial();
    }

    @Override
    public void a(d_2 target, boolean buttonPressed) {
        Log.d("TapTargetView", "Clicked on " + target.a());
    }

    @Override
    public void a(d_2 target) {
        // Cancelling hides the hint too, but does not start the fragment tutorial.
        Log.d("TapTargetView", "onSequenceCanceled: ");
        activity.tvSearchText.setVisibility(View.GONE);
    }

}
