/*
 * A Runnable that makes a view visible through ViewUtils.show when it runs, so showing can be
 * posted for later.
 */
package com.bellerel.footbagram.ui.activities.profile;

import android.view.View;

import com.bellerel.footbagram.utils.ViewUtils;

/**
 * Shows the given section when run.
 */
class HideViewRunnable implements Runnable {

    final ProfileShowInfoActivity activity;
    final View view;

    HideViewRunnable(ProfileShowInfoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        ViewUtils.show(view);
    }
}
