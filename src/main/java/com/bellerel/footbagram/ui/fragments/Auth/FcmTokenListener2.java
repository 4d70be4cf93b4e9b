/*
 * Receives the Firebase instance ID result and stores its token in the login fragment's
 * sessionToken field. On success it logs the token; on failure it logs the task's exception.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.bellerel.footbagram.gpas.R;

class FcmTokenListener2 implements OnCompleteListener<InstanceIdResult> {
  final MobileLoginFragment loginFragment;

  FcmTokenListener2(MobileLoginFragment mobileLoginFragment) {
    this.loginFragment = mobileLoginFragment;
  }

  @Override
  public void onComplete(Task<InstanceIdResult> task) {
    // Nothing runs once the fragment is detached, because getString needs an attached fragment.
    if (this.loginFragment.isAdded()) {
      if (task.isSuccessful()) {
        this.loginFragment.sessionToken = task.getResult().getToken();
        Log.d("FCM ", this.loginFragment.getString(R.string.msg_token_fmt, this.loginFragment.sessionToken));
        return;
      }
      Log.w("FCM : ", "getInstanceId failed", task.getException());
    }
  }
}
