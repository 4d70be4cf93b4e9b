/*
 * Receives the user profile returned for InitProfileActivity, caches it and moves on to the next
 * screen. onNext stores the profile under "USER_PROFILE", then picks and starts the next activity
 * and finishes this one. onComplete and onError dismiss the progress dialog, and onError first
 * toasts the handled error message.
 */
package com.bellerel.footbagram.ui.activities.profile;

import android.content.Intent;

import app.glide.util.ToastUtils;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.bellerel.footbagram.ui.activities.MainActivity;
import com.bellerel.footbagram.ui.activities.UserFavoriteActivity;
import com.orhanobut.hawk.Hawk;

import io.reactivex.observers.DisposableObserver;

class InitProfileObserver extends DisposableObserver<UserModel> {

    final InitProfileActivity activity;

    InitProfileObserver(InitProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        if (activity.dialog != null)
            activity.dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel apiErrorModel = new ApiErrorHandler().handleError(activity.context, e);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
        if (activity.dialog != null)
            activity.dialog.dismiss();
    }

    @Override
    public void onNext(UserModel userModel) {
        Hawk.put("USER_PROFILE", userModel);
        // With no province id set, the user is sent to UserFavoriteActivity; otherwise straight to
        // MainActivity.
        if (AppUtils.getProvince2().getId() == null) {
            activity.startActivity(new Intent(activity.context, UserFavoriteActivity.class));
        } else {
            activity.startActivity(new Intent(activity.context, MainActivity.class));
        }
        // Finishing takes this setup screen off the back stack, so pressing back on the next
        // screen does not return here.
        activity.finish();
    }
}
