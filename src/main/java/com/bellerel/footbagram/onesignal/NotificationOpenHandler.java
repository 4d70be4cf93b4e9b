/*
 * When the user taps a push, opens its launch URL in any app that can view it, or starts the app's
 * own launch screen when the push has no URL.
 */
package com.bellerel.footbagram.onesignal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.glide.BaseApplication;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

/**
 * Opens what a tapped push points at: its launch URL, or else the app itself.
 */
public class NotificationOpenHandler implements OneSignal.NotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        Context context = BaseApplication.getInstance();
        String url = result.notification.payload.launchURL;
        Intent intent = url != null
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage can return null when the package has no launchable activity,
        // and then nothing is started.
        if (intent != null) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
