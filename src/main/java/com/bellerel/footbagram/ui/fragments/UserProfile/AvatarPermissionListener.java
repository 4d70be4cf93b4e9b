/*
 * A PositionCallback for ProfileSelectAvatarFragment that tells the user a permission is required
 * and closes the fragment's dialog if it is showing.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import app.glide.callback.PositionCallback;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.gpas.R;

class AvatarPermissionListener implements PositionCallback {
    final ProfileSelectAvatarFragment fragment;

    AvatarPermissionListener(ProfileSelectAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Integer permission, Object data) {
        // Both arguments are ignored, so every call shows the same message.
        ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.permission_requaierd), 2);
        if (fragment.dialog != null && fragment.dialog.isShowing())
            fragment.dialog.dismiss();
    }
}
