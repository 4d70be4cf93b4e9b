package com.bellerel.footbagram.ui.fragments.Search;

import android.util.Log;

import app.layout.d_2;
import app.layout.f_2;

/**
 * Tutorial callbacks. Only the end of the sequence notifies the host; clicks on a target and
 * cancelling are only logged.
 */
class TapTargetListener implements f_2.Listener {
    final SearchFragment fragment;

    TapTargetListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d_2 lastTarget, boolean targetClicked) {
        Log.d("TapTargetView", "Clicked on " + lastTarget.a());
    }

    @Override
    public void a() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        this.fragment.listener.onReset();
    }

    @Override
    public void a(d_2 lastTarget) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }
}
