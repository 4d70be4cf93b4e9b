/*
 * Handles the login response on the splash screen. On success it saves the returned user and a
 * logged-in flag with Hawk, opens the next screen and finishes the splash activity. On failure it
 * turns the error into an ApiErrorModel, shows its message as a toast and finishes as well.
 */
package com.bellerel.footbagram.ui.activities;

import android.content.Intent;
import android.util.Log;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.bellerel.footbagram.ui.activities.profile.InitProfileActivity;
import com.orhanobut.hawk.Hawk;

class SplashLoginObserver extends DisposableObserver<UserModel> {
    final SplashActivity splashActivity;

    SplashLoginObserver(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel model = new ApiErrorHandler().handleError(splashActivity.context, e);
        ToastUtils.showToast(splashActivity, model.getMessage(), 3);
        splashActivity.finish();
    }

    @Override
    public void onNext(UserModel userModel) {

        Hawk.put("USER_PROFILE", userModel);
        Hawk.put("FOOTBAGRAM_LOGIN", true);

        // Assumes getData() and getUser() are both non-null; a missing part throws here, after the
        // user has already been saved.
        Log.i("user_id", "user_id : " + userModel.getData().getUser().getUser_id());

        // The route order matters: an unset profile wins, for example going to InitProfileActivity
        // even when a province is stored. With a profile set, a non-null province id opens
        // MainActivity, and otherwise UserFavoriteActivity opens.
        if (!AppUtils.isProfileSet())
            splashActivity.startActivity(new Intent(splashActivity, InitProfileActivity.class));
        else if (AppUtils.getProvince2().getId() != null)
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        else
            splashActivity.startActivity(new Intent(splashActivity, UserFavoriteActivity.class));

        splashActivity.finish();
    }

}
