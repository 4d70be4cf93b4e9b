/*
 * Runs when the report option group has faded out. It hides the group, shows the text field, fades
 * the field in from the left, and then focuses it through ReportEditFocusCallback.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class ReportTypeHideCallback implements YoYo.AnimatorCallback {
    final ReportFragment fragment;

    ReportTypeHideCallback(ReportFragment reportFragment) {
        this.fragment = reportFragment;
    }


    @Override
    public void call(Animator animator) {
        // GONE rather than INVISIBLE removes the group from layout, so it takes no space next to
        // the text field.
        fragment.rgReportType.setVisibility(View.GONE);
        fragment.etReportText.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeInLeft)
                .duration(300)
                .onEnd(new ReportEditFocusCallback(this))
                .playOn(fragment.etReportText);
    }
}
