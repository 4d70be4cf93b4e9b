/*
 * Single-choice dialog callback that copies the chosen item's text into the fragment's
 * etSpecialPost field.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class PlayerInfoSpecialPostChoice implements MaterialDialog.ListCallbackSingleChoice {
    final PlayerInfoFragment fragment;

    PlayerInfoSpecialPostChoice(PlayerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        fragment.etSpecialPost.setText(text);
        // Returning true accepts the choice in the dialog.
        return true;
    }
}
