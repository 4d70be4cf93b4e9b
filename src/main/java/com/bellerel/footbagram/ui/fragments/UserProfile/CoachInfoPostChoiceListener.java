package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

class CoachInfoPostChoiceListener implements b.b.a.l.ListCallbackSingleChoice  {
    final CoachInfoFragment fragment;

    CoachInfoPostChoiceListener(CoachInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(b.b.a.l dialog, View view, int i, CharSequence txt) {
        // Copies the chosen item's text into etPost. The index is ignored and true is always
        // returned.
        fragment.etPost.setText(txt);
        return true;
    }
}
