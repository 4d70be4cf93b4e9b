/*
 * Click handler that sends a view tap to the zoomable newspaper activity's back handling, the same
 * path the system back key uses.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ZoomableNewsPaperActivity activity;

    BackClickListener(ZoomableNewsPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
