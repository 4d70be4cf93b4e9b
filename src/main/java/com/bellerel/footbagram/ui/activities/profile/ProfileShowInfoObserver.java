/*
 * Delivers the fetched profile of the viewed user to ProfileShowInfoActivity. onNext saves the
 * profile on the activity and binds it to the screen. onError toasts the handled error and closes
 * the screen.
 */
package com.bellerel.footbagram.ui.activities.profile;

import app.glide.util.ToastUtils;

import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

class ProfileShowInfoObserver extends io.reactivex.observers.DisposableObserver<UserModel> {

    final ProfileShowInfoActivity activity;

    ProfileShowInfoObserver(ProfileShowInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel apiErrorModel = new ApiErrorHandler().handleError(activity.context, e);
        ToastUtils.showToast(activity, apiErrorModel.getMessage(), 3);
        activity.finish();
    }

    /**
     * Nothing happens on completion; unlike the friend-action and report observers, no progress
     * dialog is dismissed here.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(UserModel userModel) {
        // Stored before bindProfile, so FriendActionObserver later updates the friend status on
        // this same model.
        activity.userModel = userModel;
        activity.bindProfile(userModel);
    }
}
