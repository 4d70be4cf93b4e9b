package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

class CoachInfoLevelChoiceListener implements b.b.a.l.ListCallbackSingleChoice  {
    final CoachInfoFragment fragment;

    CoachInfoLevelChoiceListener(CoachInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(b.b.a.l dialog, View view, int i, CharSequence txt) {
        // Copies the chosen item's text into etLevel. The index is ignored and true is always
        // returned.
        fragment.etLevel.setText(txt);
        return true;
    }
}
