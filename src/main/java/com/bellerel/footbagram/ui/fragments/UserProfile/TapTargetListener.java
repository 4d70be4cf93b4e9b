package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.util.Log;

import app.layout.d_2;
import app.layout.f_2;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

class TapTargetListener implements f_2.Listener {
    final ShowTapTargetListener owner;

    TapTargetListener(ShowTapTargetListener owner) {
        this.owner = owner;
    }

    /**
     * This is the only callback that stores tapTargetReceivedFriendsRequestKey as true in Hawk;
     * the other two only log.
     */
    @Override
    public void a() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        Hawk.put(AppUtils.tapTargetReceivedFriendsRequestKey, true);
    }

    @Override
    public void a(d_2 lastTarget, boolean targetClicked) {
        Log.d("TapTargetView", "Clicked on " + lastTarget.a());
    }


    @Override
    public void a(d_2 lastTarget) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }
}
