/*
 * Callback run when a needed permission is refused: it toasts the permission-required message and
 * closes the activity's progress dialog if it is still showing.
 */
package com.bellerel.footbagram.ui.activities.profile;

import app.glide.callback.PositionCallback;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.gpas.R;

class PermissionDeniedCallback implements PositionCallback {

    final InitProfileActivity activity;

    PermissionDeniedCallback(InitProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(Integer type, Object data) {
        ToastUtils.showToast(activity.context, activity.getString(R.string.permission_requaierd), 2);
        // Both the null check and the showing check guard the dismiss, so a dialog that was never
        // created or is already closed is left alone.
        if (activity.dialog != null)
            if (activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
    }
}
