/*
 * Single-choice callback for the coach fragment's post list: the chosen item's text is copied into
 * etPost and the index is ignored.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

class CoachInfoPostChoiceListener implements com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice  {
    final CoachInfoFragment fragment;

    CoachInfoPostChoiceListener(CoachInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSelection(com.afollestad.materialdialogs.MaterialDialog dialog, View view, int i, CharSequence txt) {
        fragment.etPost.setText(txt);
        // Returning true lets the dialog accept the choice.
        return true;
    }
}
