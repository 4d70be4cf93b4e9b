/*
 * Animation end callback that moves focus into the report text field through the hide callback's
 * fragment once the field has faded in.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.animation.Animator;

import com.daimajia.androidanimations.library.YoYo;

class ReportEditFocusCallback implements YoYo.AnimatorCallback {
    final ReportTypeHideCallback host;

    ReportEditFocusCallback(ReportTypeHideCallback host) {
        this.host = host;
    }
    @Override
    public void call(Animator animator) {
        host.fragment.etReportText.requestFocus();
    }
}
