/*
 * Stand-in for Firebase Instance ID's FirebaseInstanceId (firebase-iid 17.x), which no registry
 * here serves: a push service is not rebuilt. There is no push server to register with, so it
 * reports no token: the task getInstanceId answers fails with SERVICE_NOT_AVAILABLE, as the real
 * one does when Google's push service cannot be reached.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
