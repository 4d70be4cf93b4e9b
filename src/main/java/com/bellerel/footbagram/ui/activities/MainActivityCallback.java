package com.bellerel.footbagram.ui.activities;

import app.glide.callback.TwoWayCallback;

import com.bellerel.footbagram.utils.ViewUtils;

/**
 * Success exits the app; failure shows an error and leaves the app running.
 */
class MainActivityCallback implements TwoWayCallback<Object, Object> {
    final MainActivity activity;

    MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Object data) {
        ViewUtils.showError(activity.context);
    }

    @Override
    public void onSuccess(Object data) {
        activity.exitApp();
    }
}
