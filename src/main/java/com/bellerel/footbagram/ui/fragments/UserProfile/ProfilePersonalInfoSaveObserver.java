/*
 * Handles the result of saving the personal-info form for ProfilePersonalInfoFragment. On success
 * it stores the returned user in Hawk under "USER_PROFILE", shows a toast and finishes the host
 * activity with RESULT_OK. On failure it toasts the message built by ApiErrorHandler. The
 * fragment's progress dialog is dismissed on either terminal event, onComplete or onError, which
 * RxJava delivers after any onNext.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.app.Activity;
import android.content.Intent;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.orhanobut.hawk.Hawk;

import app.glide.util.ToastUtils;
import io.reactivex.observers.DisposableObserver;

class ProfilePersonalInfoSaveObserver extends DisposableObserver<UserModel> {
    final ProfilePersonalInfoFragment fragment;

    ProfilePersonalInfoSaveObserver(ProfilePersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel errorModel = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, errorModel.getMessage(), 3);
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }

    @Override
    public void onNext(UserModel userModel) {
        Hawk.put("USER_PROFILE", userModel);
        ToastUtils.showToast(fragment.activity, fragment.getString(R.string.save_data), 1);
        Intent intent = new Intent();
        // Tags the RESULT_OK intent with the name of the page that saved, so the result tells
        // which profile screen finished.
        intent.putExtra("Page", "ProfilePersonalInfoFragment");
        fragment.activity.setResult(Activity.RESULT_OK, intent);
        fragment.activity.finish();
    }
}
