package com.bellerel.footbagram.ui.activities;

import app.glide.callback.TwoWayCallback;

import com.bellerel.footbagram.utils.ViewUtils;

/**
 * The rating dialog's buttons: "add comment" opens the app's store page, "exit" ends the app.
 */
class MainActivityCallback implements TwoWayCallback<Object, Object> {
    final MainActivity activity;

    MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstValue(Object data) {
        ViewUtils.rateApp(activity.context);
    }

    @Override
    public void onSecondValue(Object data) {
        activity.exitApp();
    }
}
