/*
 * Stand-in for OneSignal 3.x (com.onesignal), which no registry here serves: a push service is not
 * rebuilt. startInit(...).init() keeps the app's handlers; no push server delivers
 * anything, so the handlers are only called through notificationReceived / notificationOpened,
 * which hand them a notification as the real SDK would.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    private static Builder settings;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /** Hands a received notification to the app's handler, as the SDK does when one arrives. */
    public static void notificationReceived(OSNotification notification) {
        if (settings != null && settings.receivedHandler != null) {
            settings.receivedHandler.notificationReceived(notification);
        }
    }

    /** Hands an opened notification to the app's handler, as the SDK does on a tap. */
    public static void notificationOpened(OSNotification notification) {
        if (settings != null && settings.openedHandler != null) {
            OSNotificationOpenResult result = new OSNotificationOpenResult();
            result.notification = notification;
            settings.openedHandler.notificationOpened(result);
        }
    }

    public static class Builder {
        NotificationOpenedHandler openedHandler;
        NotificationReceivedHandler receivedHandler;

        Builder(Context context) {
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            openedHandler = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            receivedHandler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
            settings = this;
        }
    }
}
