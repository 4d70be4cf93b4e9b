/*
 * Receives the result of a Firebase instance-ID request for MainLoginFragment, stores the token in
 * the fragment's pushToken field and logs it; a failed request is only logged with its exception.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.bellerel.footbagram.gpas.R;

class FcmTokenListener implements OnCompleteListener<InstanceIdResult> {
    private final MainLoginFragment fragment;

    FcmTokenListener(MainLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<InstanceIdResult> task) {
        // getString below needs the fragment attached to its activity, so a result arriving after
        // it was removed is dropped.
        if (!fragment.isAdded()) {
            return;
        }
        if (!task.isSuccessful()) {
            Log.w("FCM : ", "getInstanceId failed", task.getException());
            return;
        }
        // Get new Instance ID token
        fragment.pushToken = task.getResult().getToken();

        // Log the token
        String msg = fragment.getString(R.string.msg_token_fmt, fragment.pushToken);
        Log.d("FCM ", msg);
    }
}
