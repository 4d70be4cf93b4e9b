/*
 * Stand-in for OneSignal 3.x's OSNotification (com.onesignal): a notification and its payload.
 */
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload = new OSNotificationPayload();
}
