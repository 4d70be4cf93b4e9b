/*
 * Handles the reply to the send-code request made from the mobile section. A response body calls
 * fadeOutMobileSection, which moves the screen on to code entry. An error toasts ApiErrorHandler's
 * message and dismisses the dialog, and completion also dismisses the dialog.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import okhttp3.ResponseBody;

import io.reactivex.observers.DisposableObserver;

class SendCodeObserver extends DisposableObserver<ResponseBody> {
  final MobileLoginFragment loginFragment;

  SendCodeObserver(MobileLoginFragment mobileLoginFragment) {
    this.loginFragment = mobileLoginFragment;
  }

  @Override
  public void onComplete() {
    if (this.loginFragment.dialog != null) {
      this.loginFragment.dialog.dismiss();
    }
  }

  @Override
  public void onError(Throwable throwable) {
    ApiErrorModel handleError = new ApiErrorHandler().handleError(this.loginFragment.activity, throwable);
    ToastUtils.showToast(this.loginFragment.activity, handleError.getMessage(), 3);
    if (this.loginFragment.dialog != null) {
      this.loginFragment.dialog.dismiss();
    }
  }

  @Override
  public void onNext(ResponseBody result) {
    // The dialog is not dismissed here; onComplete does that after the response has been
    // delivered.
    this.loginFragment.fadeOutMobileSection();
  }
}
