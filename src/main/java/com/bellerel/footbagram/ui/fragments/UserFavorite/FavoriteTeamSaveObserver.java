/*
 * Handles the server reply to saving favourite teams for FavoriteTeamFragment. The returned user
 * is cached under the USER_PROFILE key in Hawk and the global popularTeamNames list is reset. With
 * user data present the app opens MainActivity and finishes the current activity; otherwise an
 * error toast is shown. The fragment's progress dialog is dismissed on completion or on error.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import android.content.Intent;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.bellerel.footbagram.ui.activities.MainActivity;
import com.orhanobut.hawk.Hawk;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

class FavoriteTeamSaveObserver extends DisposableObserver<UserModel> {
    final FavoriteTeamFragment fragment;

    FavoriteTeamSaveObserver(FavoriteTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(UserModel userModel) {
        // The profile is stored even when getData() is null, before the check below decides what
        // to show.
        Hawk.put("USER_PROFILE", userModel);
        // A fresh empty list replaces the old one, so no names from before this save remain in it.
        AppUtils.popularTeamNames = new ArrayList<>();

        if (userModel.getData() != null) {
            fragment.startActivity(new Intent(fragment.activity, MainActivity.class));
            fragment.activity.finish();
        } else ToastUtils.showToast(fragment.activity,
                fragment.getString(R.string.ERROR), 2);
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel error = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, error.getMessage(), 3);
        // In RxJava onError and onComplete are exclusive terminal events, so each of them must
        // close the dialog.
        if (fragment.dialog != null)
            fragment.dialog.dismiss();
    }

    @Override
    public void onComplete() {
        if (fragment.dialog != null)
            fragment.dialog.dismiss();
    }
}
