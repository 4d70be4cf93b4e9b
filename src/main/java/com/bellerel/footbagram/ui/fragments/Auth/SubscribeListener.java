/*
 * Logs whether an asynchronous Task<Void> succeeded, using either the subscribed message or the
 * subscribe-failed message.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bellerel.footbagram.gpas.R;

class SubscribeListener implements OnCompleteListener<Void> {
  final MobileLoginFragment loginFragment;

  SubscribeListener(MobileLoginFragment mobileLoginFragment) {
    this.loginFragment = mobileLoginFragment;
  }

  @Override
  public void onComplete(Task<Void> task) {
    // Skipped once the fragment is detached, because getString would fail at that point.
    if (this.loginFragment.isAdded()) {
      String string = this.loginFragment.getString(R.string.msg_subscribed);
      if (!task.isSuccessful()) {
        string = this.loginFragment.getString(R.string.msg_subscribe_failed);
      }
      Log.d("FCM", string);
    }
  }
}
