/*
 * Opens the fragment's degree picker when the watched view takes focus.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

class ProfilePersonalInfoThirdFocusListener implements View.OnFocusChangeListener {
    final ProfilePersonalInfoFragment fragment;

    ProfilePersonalInfoThirdFocusListener(ProfilePersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Reads focus from the view itself, so losing focus never opens the picker.
        if (view.hasFocus()) {
            fragment.showDegreePicker();
        }
    }
}
