/*
 * Stand-in for OneSignal 3.x's OSNotificationPayload (com.onesignal): what a push carries.
 */
package com.onesignal;

public class OSNotificationPayload {
    public String title;
    public String body;
    public String launchURL;
}
