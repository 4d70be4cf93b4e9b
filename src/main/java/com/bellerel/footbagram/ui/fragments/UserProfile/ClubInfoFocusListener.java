/*
 * Opens the club fragment's date picker each time the watched view gains focus; losing focus
 * triggers nothing at all.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

class ClubInfoFocusListener implements View.OnFocusChangeListener {
    final ClubInfoFragment fragment;

    ClubInfoFocusListener(ClubInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (view.hasFocus()) {
            fragment.showDatePicker();
        }
    }
}
