/*
 * Click handler for a fragment's toolbar that waits 200 ms, then runs BackPressRunnable to trigger
 * the host activity's back press.
 */
package com.bellerel.footbagram.base;

import android.os.Handler;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    BackClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new Handler().postDelayed(new BackPressRunnable(this), 200L);
    }
}
