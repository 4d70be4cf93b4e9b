/*
 * Stores the favourite teams returned by the server in the Hawk-cached USER_PROFILE, then finishes
 * the activity with RESULT_OK. The global popularTeamNames list is emptied after the save. Errors
 * are shown as a toast, and the progress dialog is dismissed on either terminal event.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import android.app.Activity;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.FavoriteTeams.UpdateTeamsModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.orhanobut.hawk.Hawk;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

class UpdateTeamsObserver extends DisposableObserver<UpdateTeamsModel> {

    final UpdateFavoriteTeamFragment fragment;

    UpdateTeamsObserver(UpdateFavoriteTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(UpdateTeamsModel data) {
        // Requires a profile already cached under USER_PROFILE; only its popular teams are
        // replaced, and its other fields are kept as stored.
        UserModel userModel = Hawk.get("USER_PROFILE", null);
        userModel.getData().setPopular_teams(data.getData());
        Hawk.put("USER_PROFILE", userModel);
        AppUtils.popularTeamNames = new ArrayList<>();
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
