/*
 * Single-choice callback for the coach fragment's level list: the chosen item's text is copied
 * into etLevel and the index is ignored.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

class CoachInfoLevelChoiceListener implements com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice  {
    final CoachInfoFragment fragment;

    CoachInfoLevelChoiceListener(CoachInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSelection(com.afollestad.materialdialogs.MaterialDialog dialog, View view, int i, CharSequence txt) {
        fragment.etLevel.setText(txt);
        // Returning true lets the dialog accept the choice.
        return true;
    }
}
