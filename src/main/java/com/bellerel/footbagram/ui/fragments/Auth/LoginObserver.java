/*
 * Handles the login response for MobileLoginFragment. On a user model it stops the countdown,
 * stores the profile and a logged-in flag with Hawk, dismisses the dialog, opens one of three
 * activities and finishes the host activity. On error it toasts the handled message and dismisses
 * the dialog, leaving the user on the login screen.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.content.Intent;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.bellerel.footbagram.ui.activities.MainActivity;
import com.bellerel.footbagram.ui.activities.UserFavoriteActivity;
import com.bellerel.footbagram.ui.activities.profile.InitProfileActivity;
import com.orhanobut.hawk.Hawk;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

class LoginObserver extends DisposableObserver<UserModel> {
  final MobileLoginFragment loginFragment;

  LoginObserver(MobileLoginFragment mobileLoginFragment) {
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
  public void onNext(UserModel userModel) {
    this.loginFragment.stopCountdown();
    Hawk.put("USER_PROFILE", userModel);
    Hawk.put("FOOTBAGRAM_LOGIN", true);
    if (this.loginFragment.dialog != null) {
      this.loginFragment.dialog.dismiss();
    }
    // The next screen is picked in this order: with no profile set, InitProfileActivity; with a
    // profile whose getProvince2 id is non-null, MainActivity; in every other case,
    // UserFavoriteActivity.
    if (!AppUtils.isProfileSet()) {
      this.loginFragment.startActivity(new Intent(this.loginFragment.activity, InitProfileActivity.class));
    } else if (AppUtils.getProvince2().getId() != null) {
      this.loginFragment.startActivity(new Intent(this.loginFragment.activity, MainActivity.class));
    } else {
      this.loginFragment.startActivity(new Intent(this.loginFragment.activity, UserFavoriteActivity.class));
    }
    // Finishing the host activity takes the login screen off the back stack, so pressing Back on
    // the new screen does not return to it.
    this.loginFragment.activity.finish();
  }
}
