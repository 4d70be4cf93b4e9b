package com.bellerel.footbagram.ui.activities;

import android.util.Log;

import app.layout.d_2;
import app.layout.f_2;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

class SearchTutorialPrefsListener implements f_2.Listener {
    final SearchActivity activity;

    SearchTutorialPrefsListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        // The flag is stored only in this callback. The cancel callback below leaves it unset.
        Hawk.put(AppUtils.tapTargetSearchProfileKey, true);

    }

    @Override
    public void a(d_2 target, boolean buttonPressed) {
        Log.d("TapTargetView", "Clicked on " + target.a());
    }

    @Override
    public void a(d_2 target) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }

}
