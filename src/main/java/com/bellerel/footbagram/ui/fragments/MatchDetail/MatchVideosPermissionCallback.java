/*
 * A PositionCallback for the videos fragment that ignores both arguments and only shows a
 * permission-required toast.
 */
package com.bellerel.footbagram.ui.fragments.MatchDetail;

import app.glide.callback.PositionCallback;
import app.glide.util.ToastUtils;
import com.bellerel.footbagram.gpas.R;

class MatchVideosPermissionCallback implements PositionCallback {
    final MatchVideosFragment fragment;

    MatchVideosPermissionCallback(MatchVideosFragment videosFragment) {
        fragment = videosFragment;
    }

    @Override
    public void onItemSelected(Integer integer, Object o) {
        // The integer and object passed in are not read, so every call produces the same message.
        ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.permission_requaierd), 2);
    }
}
