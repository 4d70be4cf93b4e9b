/*
 * Drives the visible countdown on the login fragment's code screen. Each tick writes the remaining
 * time as minutes and seconds into tvTime. When it finishes, it hides the timer row and shows the
 * resend control. The caller that builds it sets the duration and the tick interval.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.os.CountDownTimer;
import android.view.View;

import app.glide.util.NumberFormatUtils;

import com.bellerel.footbagram.gpas.R;

class ActiveCodeCountDownTimer extends CountDownTimer {
  final MobileLoginFragment loginFragment;

  ActiveCodeCountDownTimer(MobileLoginFragment mobileLoginFragment, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.loginFragment = mobileLoginFragment;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Minutes and seconds both wrap at 60; for example, 125000 ms left gives minutes 125000/60000
    // = 2 and seconds 125 % 60 = 5.
    String formatTwoDigits = NumberFormatUtils.formatTwoDigits((int) ((millisUntilFinished / 60000) % 60));
    long hours = millisUntilFinished / 3600000 % 24;
    this.loginFragment.tvTime.setText(formatTwoDigits + ":" + NumberFormatUtils.formatTwoDigits((int) (millisUntilFinished / 1000) % 60));
  }

  @Override
  public void onFinish() {
    this.loginFragment.tvTime.setText(R.string.timer_reset);
    this.loginFragment.linTimerHolder.setVisibility(View.GONE);
    this.loginFragment.tvResendActiveCode.setVisibility(View.VISIBLE);
  }
}
