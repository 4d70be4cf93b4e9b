/*
 * Runs when the active-code section finishes fading in: it writes the fragment's mobile number
 * into the code-screen title and starts the resend countdown. It reaches the fragment only through
 * the MobileSectionAnimatorCallback that created it, so the fragment it updates is that callback's
 * fragment.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.animation.Animator;
import android.widget.TextView;

import com.daimajia.androidanimations.library.YoYo;
import com.bellerel.footbagram.gpas.R;

import app.glide.util.EmptyUtils;

class ActiveCodeAnimatorCallback implements YoYo.AnimatorCallback {
  final MobileSectionAnimatorCallback sectionCallback;

  ActiveCodeAnimatorCallback(MobileSectionAnimatorCallback mobileSectionAnimatorCallback) {
    this.sectionCallback = mobileSectionAnimatorCallback;
  }

  @Override
  public void call(Animator animator) {
    TextView textView = this.sectionCallback.loginFragment.tvActiveCodeTitle;
    String string = this.sectionCallback.loginFragment.getString(R.string.send_active_code_to_mobile_number);
    Object[] objArr = new Object[1];
    // When EmptyUtils reports the mobile as empty, "-" is shown instead, so the format string
    // still gets its single argument.
    objArr[0] = EmptyUtils.isEmpty(this.sectionCallback.loginFragment.mobile) ? "-" : this.sectionCallback.loginFragment.mobile;
    textView.setText(String.format(string, objArr));
    this.sectionCallback.loginFragment.startCountdown();
  }
}
