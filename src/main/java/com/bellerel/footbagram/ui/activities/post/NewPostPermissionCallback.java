/*
 * Shows the permission-required text each time onItemSelected is called and then dismisses
 * NewPostActivity's progress dialog if it has one. The position and item arguments are ignored.
 */
package com.bellerel.footbagram.ui.activities.post;

import com.bellerel.footbagram.gpas.R;
import app.glide.callback.PositionCallback;
import app.glide.util.ToastUtils;

class NewPostPermissionCallback implements PositionCallback {

    final NewPostActivity activity;

    NewPostPermissionCallback(NewPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(Integer position, Object item) {
        ToastUtils.showToast(activity.context,
                activity.getString(R.string.permission_requaierd),
                2);
        if (activity.dialog != null) activity.dialog.dismiss();
    }
}
