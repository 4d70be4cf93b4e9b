package com.bellerel.footbagram.onesignal;

import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

/**
 * Logs each push that arrives; OneSignal itself shows it.
 */
public class NotificationReceivedLogger implements OneSignal.NotificationReceivedHandler {

    @Override
    public void notificationReceived(OSNotification notification) {
        Log.d("OneSignal", "Notification received: " + notification.payload.title);
    }
}
