/*
 * Confirmation callback for removing a friend: the first dialog value calls the activity's
 * unfollowUser with the stored parameters, and the second value does nothing.
 */
package com.bellerel.footbagram.ui.activities.profile;

import java.util.HashMap;

import app.glide.callback.TwoWayCallback;

class ReloadCallback implements TwoWayCallback<Object, Object> {
    final ShowUserFriendsActivity activity;
    final HashMap params;

    ReloadCallback(ShowUserFriendsActivity activity, HashMap params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onFirstValue(Object o) {
        activity.unfollowUser(params);
    }

    @Override
    public void onSecondValue(Object o) {

    }
}
