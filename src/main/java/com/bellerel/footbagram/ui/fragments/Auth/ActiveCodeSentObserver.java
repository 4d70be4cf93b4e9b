/*
 * Handles the reply to a request that sends the active code again. On both paths it dismisses the
 * fragment's progress dialog if there is one. Success shows a toast telling the user to wait and
 * starts the countdown. Failure toasts the message from ApiErrorHandler and stops the countdown.
 * onComplete does nothing, so all cleanup lives in onNext and onError.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import okhttp3.ResponseBody;

import io.reactivex.observers.DisposableObserver;

class ActiveCodeSentObserver extends DisposableObserver<ResponseBody> {
  final MobileLoginFragment loginFragment;

  ActiveCodeSentObserver(MobileLoginFragment mobileLoginFragment) {
    this.loginFragment = mobileLoginFragment;
  }

  @Override
  public void onError(Throwable throwable) {
    ApiErrorModel handleError = new ApiErrorHandler().handleError(this.loginFragment.activity, throwable);
    ToastUtils.showToast(this.loginFragment.activity, handleError.getMessage(), 3);
    if (this.loginFragment.dialog != null) {
      this.loginFragment.dialog.dismiss();
    }
    this.loginFragment.stopCountdown();
  }

  @Override
  public void onNext(ResponseBody result) {
    if (this.loginFragment.dialog != null) {
      this.loginFragment.dialog.dismiss();
    }
    ToastUtils.showToast(this.loginFragment.activity, this.loginFragment.getString(com.bellerel.footbagram.gpas.R.string.wait_for_recieve_active_code), 1);
    this.loginFragment.startCountdown();
  }

  @Override
  public void onComplete() {
  }
}
