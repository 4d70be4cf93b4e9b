package com.bellerel.footbagram.ui.activities.news;

import android.util.Log;

import app.layout.d_2;
import app.layout.f_2;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

/**
 * Clicks and cancels only log. Finishing the sequence stores the flag that stops
 * ShowTutorialRunnable from showing the hints again.
 */
class TapTargetListener implements f_2.Listener {
    final NewsDetailActivity activity;

    TapTargetListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2 target, boolean longClick) {
        Log.d("TapTargetView", "Clicked on " + target.a());
    }

    @Override
    public void a(d_2 lastTarget) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }

    @Override
    public void a() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        // A cancelled sequence leaves the flag unset, so the hints return next time.
        Hawk.put(AppUtils.tapTargetDetailNewsKey, true);
    }
}
