/*
 * Handles the reply to saving the avatar in ProfileSelectAvatarFragment. The returned user
 * replaces the profile cached under USER_PROFILE and a saved-data toast is shown. The activity
 * then finishes with RESULT_OK and an Intent whose Page extra names this fragment. Errors show a
 * toast, and the progress dialog is dismissed on either terminal event.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.app.Activity;
import android.content.Intent;

import app.glide.util.ToastUtils;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.orhanobut.hawk.Hawk;

import io.reactivex.observers.DisposableObserver;

class AvatarSaveObserver extends DisposableObserver<UserModel> {
    final ProfileSelectAvatarFragment fragment;

    AvatarSaveObserver(ProfileSelectAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(UserModel model) {
        Hawk.put("USER_PROFILE", model);
        ToastUtils.showToast(fragment.activity, fragment.getString(R.string.save_data), 1);
        Intent intent = new Intent();
        // Tags the result with the name of the screen that produced it.
        intent.putExtra("Page", "ProfileSelectAvatarFragment");
        fragment.activity.setResult(Activity.RESULT_OK, intent);
        fragment.activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel error = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, error.getMessage(), 3);
        if (fragment.dialog != null)
            fragment.dialog.dismiss();
    }

    @Override
    public void onComplete() {
        if (fragment.dialog != null)
            fragment.dialog.dismiss();
    }
}
