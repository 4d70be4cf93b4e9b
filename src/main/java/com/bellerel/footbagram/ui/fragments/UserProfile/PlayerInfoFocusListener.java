/*
 * Opens the fragment's special-field dialog when the watched view takes focus.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

class PlayerInfoFocusListener implements View.OnFocusChangeListener {
    final PlayerInfoFragment fragment;

    PlayerInfoFocusListener(PlayerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Reads focus from the view itself, so losing focus never opens the dialog.
        if (view.hasFocus()) {
            fragment.showSpecialFieldDialog();
        }
    }
}
