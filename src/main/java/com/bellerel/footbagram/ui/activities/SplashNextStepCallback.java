/*
 * Continues the splash flow after a prompt. The first value runs the step named by message, either
 * "check_update" or "user_validation", and any other message does nothing. The second value closes
 * the splash activity. message must be non-null.
 */
package com.bellerel.footbagram.ui.activities;

import app.glide.callback.TwoWayCallback;

class SplashNextStepCallback implements TwoWayCallback<Object, Object> {
    final SplashActivity activity;
    final String message;

    SplashNextStepCallback(SplashActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onFirstValue(Object firstValue) {
        if (message.equals("check_update"))
            activity.checkUpdate();
        else if (message.equals("user_validation"))
            activity.checkLoginAndProceed();
    }

    @Override
    public void onSecondValue(Object secondValue) {
        activity.finish();
    }
}
