/*
 * Opens the coach fragment's level dialog each time the watched view gains focus; losing focus
 * triggers nothing at all.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

class CoachInfoFocusListener implements View.OnFocusChangeListener {
    final CoachInfoFragment fragment;

    CoachInfoFocusListener(CoachInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (view.hasFocus()) {
            fragment.showLevelDialog();
        }
    }
}
