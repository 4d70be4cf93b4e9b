package com.bellerel.footbagram.ui.activities.profile;

import android.util.Log;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

/**
 * Logs the profile tap-target sequence events and records when it finishes.
 */
class TapTargetListener implements b.f.a.f_2.Listener {

    final ProfileShowInfoActivity activity;

    TapTargetListener(ProfileShowInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        // Only the finish path stores this key. Cancelling leaves it unset.
        Hawk.put(AppUtils.tapTargetProfileOtherKey, true);
    }

    @Override
    public void a(b.f.a.d_2 target, boolean last) {
        Log.d("TapTargetView", "Clicked on " + target.a());
    }

    @Override
    public void a(b.f.a.d_2 target) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }
}
