/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging 17.x), which no
 * registry here serves: a push service is not rebuilt. With no push server and no token, a topic
 * subscription cannot be made: the task subscribeToTopic answers fails with SERVICE_NOT_AVAILABLE.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
