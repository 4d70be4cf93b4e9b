/*
 * Single-choice dialog callback that copies the chosen item's text into the fragment's etAges
 * field.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class PlayerInfoAgesChoice implements MaterialDialog.ListCallbackSingleChoice {
    final PlayerInfoFragment fragment;

    PlayerInfoAgesChoice(PlayerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        fragment.etAges.setText(text);
        // Returning true accepts the choice in the dialog.
        return true;
    }
}
