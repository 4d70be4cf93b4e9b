/*
 * Copies the degree picked in a single-choice MaterialDialog into the etDegree field of
 * ProfilePersonalInfoFragment.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class DegreeChoiceListener implements MaterialDialog.ListCallbackSingleChoice {
    final ProfilePersonalInfoFragment fragment;

    DegreeChoiceListener(ProfilePersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // The chosen item's text, not its index, goes into the field; returning true accepts the
        // selection.
        fragment.etDegree.setText(text);
        return true;
    }
}
