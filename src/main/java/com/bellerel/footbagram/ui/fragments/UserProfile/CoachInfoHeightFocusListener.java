/*
 * Opens the coach fragment's post dialog each time the watched view gains focus; losing focus
 * triggers nothing at all.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

class CoachInfoHeightFocusListener implements View.OnFocusChangeListener {
    final CoachInfoFragment fragment;

    CoachInfoHeightFocusListener(CoachInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (view.hasFocus()) {
            fragment.showPostDialog();
        }
    }
}
