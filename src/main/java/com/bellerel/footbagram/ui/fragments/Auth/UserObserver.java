/*
 * Receives the user model from a MainLoginFragment login request: a result is handed to
 * saveUserAndNavigate, and an error becomes a toast with the handler's message and closes the
 * progress dialog.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

class UserObserver extends DisposableObserver<UserModel> {
    final MainLoginFragment fragment;

    UserObserver(MainLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(UserModel userModel) {
        fragment.saveUserAndNavigate(userModel);
    }

    @Override
    public void onError(Throwable e) {
        // ApiErrorHandler turns the throwable into a model whose message is shown as is.
        ApiErrorModel error = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, error.getMessage(), 3);
        // Guarded because the fragment's dialog field can be null here.
        if (fragment.dialog != null)
            fragment.dialog.dismiss();
    }

    @Override
    public void onComplete() {

    }
}
