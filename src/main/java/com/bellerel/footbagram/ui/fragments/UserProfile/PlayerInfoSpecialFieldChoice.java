/*
 * Single-choice dialog callback that copies the chosen item's text into the fragment's
 * etSpecialField field.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class PlayerInfoSpecialFieldChoice implements MaterialDialog.ListCallbackSingleChoice {
    final PlayerInfoFragment fragment;

    PlayerInfoSpecialFieldChoice(PlayerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        fragment.etSpecialField.setText(text);
        // Returning true accepts the choice in the dialog.
        return true;
    }
}
