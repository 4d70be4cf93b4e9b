/*
 * Stand-in for Firebase Instance ID's InstanceIdResult (firebase-iid 17.x), not served here: the
 * result of FirebaseInstanceId.getInstanceId, which the stand-in never delivers (it reports no
 * token).
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
