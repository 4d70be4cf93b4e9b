package com.bellerel.footbagram.ui.activities;

import android.util.Log;

import app.layout.d_2;
import app.layout.f_2;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

class TapTargetListener implements f_2.Listener {
    final MatchDetailActivity activity;

    TapTargetListener(MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2 target, boolean longClick) {
        Log.d("TapTargetView", "Clicked on " + target.a());
    }

    @Override
    public void a() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        // Only a finished sequence marks the tutorial as shown; a cancelled one leaves the key
        // unset, so it shows again.
        Hawk.put(AppUtils.tapTargetMatchDetailKey, true);
    }

    @Override
    public void a(d_2 lastTarget) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }
}
