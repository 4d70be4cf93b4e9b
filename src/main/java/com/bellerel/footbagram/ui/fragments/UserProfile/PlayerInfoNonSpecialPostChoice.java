/*
 * Multi-choice dialog callback that writes every selected item into etNonSpecialPost, one item per
 * line.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import com.afollestad.materialdialogs.MaterialDialog;

class PlayerInfoNonSpecialPostChoice implements MaterialDialog.ListCallbackMultiChoice {
    final PlayerInfoFragment fragment;

    PlayerInfoNonSpecialPostChoice(PlayerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        // Example: selecting A and B builds "A\nB\n", then the last character is cut to give
        // "A\nB"; with nothing selected, the field is set to an empty string.
        String textPicker = "";
        for (CharSequence seq : text) {
            textPicker += seq.toString().concat("\n");
        }

        if (textPicker != null && textPicker.length() > 0) {
            textPicker = textPicker.substring(0, textPicker.length() - 1);
        }
        fragment.etNonSpecialPost.setText(textPicker);
        return false;
    }
}
