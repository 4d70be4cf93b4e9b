/*
 * Logs whether MainLoginFragment's topic subscription succeeded, using a localized message taken
 * from resources.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bellerel.footbagram.gpas.R;

class TopicSubscribeListener implements OnCompleteListener<Void> {

    private final MainLoginFragment fragment;

    TopicSubscribeListener(MainLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // Resource lookup needs an attached fragment, so a result arriving late is ignored.
        if (!fragment.isAdded()) {
            return;
        }
        // The success message is loaded first and replaced only on failure.
        String msg = fragment.getString(R.string.msg_subscribed);
        if (!task.isSuccessful()) {
            msg = fragment.getString(R.string.msg_subscribe_failed);
        }
        Log.d("FCM", msg);
    }
}
