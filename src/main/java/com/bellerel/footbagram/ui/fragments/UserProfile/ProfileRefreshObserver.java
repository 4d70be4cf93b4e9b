/*
 * Handles a profile reload for ProfileFragment. The fetched user is stored in Hawk under
 * "USER_PROFILE" and shown through displayUser. The swipe-to-refresh spinner is stopped on
 * completion, and also on error, after the handled error message is toasted.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.orhanobut.hawk.Hawk;

import app.glide.util.ToastUtils;
import io.reactivex.observers.DisposableObserver;

class ProfileRefreshObserver extends DisposableObserver<UserModel> {
    final ProfileFragment fragment;

    ProfileRefreshObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel errorModel = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, errorModel.getMessage(), 3);
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onNext(UserModel userModel) {
        Hawk.put("USER_PROFILE", userModel);
        // The whole model is stored, but only the nested user bean from getData().getUser() is
        // displayed.
        fragment.displayUser(userModel.getData().getUser());
    }
}
