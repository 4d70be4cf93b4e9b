/*
 * Applies a saved province choice to the profile cached in Hawk and closes the screen. The reply's
 * id and title overwrite the province of the stored USER_PROFILE, and the profile is written back.
 * The activity then finishes with RESULT_OK. Errors are shown as a toast, and the progress dialog
 * is dismissed on either terminal event.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import android.app.Activity;

import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.Province.UpdateProvinceModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.orhanobut.hawk.Hawk;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

class UpdateProvinceObserver extends DisposableObserver<UpdateProvinceModel> {
    final UpdateFavoriteProvinceFragment fragment;

    UpdateProvinceObserver(UpdateFavoriteProvinceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(UpdateProvinceModel data) {
        // Requires a cached profile whose data and province are non-null, since both are
        // dereferenced next.
        UserModel userModel = Hawk.get("USER_PROFILE", null);
        userModel.getData().getProvince().setId(data.getData().getId());
        userModel.getData().getProvince().setTitle(data.getData().getTitle());
        Hawk.put("USER_PROFILE", userModel);
        fragment.activity.setResult(Activity.RESULT_OK);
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
