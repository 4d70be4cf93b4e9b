/*
 * Handles the result of a club-info save request. On success it stores the returned user in Hawk
 * under USER_PROFILE, shows a toast and finishes the host activity with RESULT_OK and a Page extra
 * naming this section. On error it shows the handled error message as a toast. The fragment's
 * progress dialog is dismissed on error or completion, not in onNext.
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

class ClubInfoSaveCallback extends io.reactivex.observers.DisposableObserver<UserModel> {
    final ClubInfoFragment fragment;

    ClubInfoSaveCallback(ClubInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(UserModel data) {
        Hawk.put("USER_PROFILE", data);
        ToastUtils.showToast(fragment.activity, fragment.getString(R.string.save_data), 1);

        Intent intent = new Intent();
        intent.putExtra("Page", "ClubInfoFragment");
        fragment.activity.setResult(Activity.RESULT_OK, intent);
        fragment.activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        // ApiErrorHandler turns any throwable into a model whose message is shown to the user.
        ApiErrorModel errorModel = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, errorModel.getMessage(), 3);

        // The null check covers the case where no progress dialog was ever opened.
        if (fragment.dialog != null)
            fragment.dialog.dismiss();
    }

    @Override
    public void onComplete() {
        if (fragment.dialog != null)
            fragment.dialog.dismiss();
    }
}
