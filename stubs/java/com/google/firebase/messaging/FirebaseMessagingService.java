/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging 17.x),
 * which no registry here serves: a push service is not rebuilt. It is a plain Service; the push
 * host delivers a message by calling onMessageReceived, and a new token by calling onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
