/*
 * Decides from the server's update info whether the splash screen shows a forced update dialog, an
 * optional one, or goes on to the login check. It also stores the ads-enabled flag in Hawk. A
 * failed request or a response without data falls through to checkLoginAndProceed, so a failed
 * check still leads on to the login step.
 */
package com.bellerel.footbagram.ui.activities;

import io.reactivex.observers.DisposableObserver;

import app.glide.util.DeviceUtils;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.models.UpdateApp.UpdateAppModel;
import com.orhanobut.hawk.Hawk;

class SplashUpdateObserver extends DisposableObserver<UpdateAppModel> {
    final SplashActivity splashActivity;

    SplashUpdateObserver(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        splashActivity.checkLoginAndProceed();
    }

    @Override
    public void onNext(UpdateAppModel updateAppModel) {
        // Stored on the activity before any dialog method is called.
        splashActivity.updateAppModel = updateAppModel;

        if (updateAppModel.getData() != null) {
            Hawk.put(AppUtils.googleAdsEnabledKey, Boolean.valueOf(splashActivity.updateAppModel.getData().getEnable_ads()));

            int currentVersion = DeviceUtils.getVersionCode(splashActivity);
            // Version strings are parsed with Integer.valueOf, which throws NumberFormatException
            // on a non-numeric value. Example with installed version 40: force 42 shows the forced
            // dialog; force 38 with current 41 shows the optional one; force 38 with current 40
            // goes on to login.
            int forceUpdateVersion = Integer.valueOf(updateAppModel.getData().getAndroid().getForce());

            // a forced update takes precedence over an optional one
            if (forceUpdateVersion > currentVersion) {
                splashActivity.showUpdateDialog();
            } else if (Integer.valueOf(updateAppModel.getData().getAndroid().getCurrent()) > currentVersion) {
                splashActivity.showOptionalUpdateDialog();
            } else {
                splashActivity.checkLoginAndProceed();
            }
        } else splashActivity.checkLoginAndProceed();
    }

}
