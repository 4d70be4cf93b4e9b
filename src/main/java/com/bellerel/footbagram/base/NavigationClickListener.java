/*
 * Handler for an activity's toolbar navigation that calls onBackPressed immediately on click.
 */
package com.bellerel.footbagram.base;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final BaseActivity activity;

    NavigationClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
