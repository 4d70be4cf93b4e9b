/*
 * Runs after the mobile-number section's exit animation. It hides that section, shows the
 * active-code section and fades it in over 700 ms. It then chains to ActiveCodeAnimatorCallback,
 * which fills in the title and starts the countdown once the fade ends.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class MobileSectionAnimatorCallback implements YoYo.AnimatorCallback {
  final MobileLoginFragment loginFragment;

  MobileSectionAnimatorCallback(MobileLoginFragment mobileLoginFragment) {
    this.loginFragment = mobileLoginFragment;
  }

  @Override
  public void call(Animator animator) {
    this.loginFragment.linMobileSection.setVisibility(View.GONE);
    this.loginFragment.linActiveCodeSection.setVisibility(View.VISIBLE);
    YoYo.with(Techniques.FadeIn).duration(700).onEnd(new ActiveCodeAnimatorCallback(this)).playOn(this.loginFragment.linActiveCodeSection);
  }
}
