package com.bellerel.footbagram.ui.fragments.News;

import android.util.Log;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

class NewsFragmentTapListener  implements  b.f.a.f_2.Listener {
    final NewsFragment fragment;

        NewsFragmentTapListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        Log.d("TapTargetView", "onSequenceFinish: ");
        Hawk.put(AppUtils.tapTargetMainNewsKey, true);
    }

    @Override
    public void a(b.f.a.d_2 lastTarget, boolean targetClicked) {
        Log.d("TapTargetView", "Clicked on " + lastTarget.a());
    }

    @Override
    public void a(b.f.a.d_2 lastTarget) {
        Log.d("TapTargetView", "onSequenceCanceled: ");
    }
}
