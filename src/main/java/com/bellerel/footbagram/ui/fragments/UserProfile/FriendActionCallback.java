/*
 * Turns the first value of a two-way callback into a friend-request decision: the accept action
 * sends "1", the reject action sends "-1", and any other action sends nothing. The second value is
 * ignored.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import app.glide.callback.TwoWayCallback;

import java.util.HashMap;

class FriendActionCallback implements TwoWayCallback<Object, Object> {

    final UserFriendRequestFragment fragment;
    final String action;
    final HashMap params;

    FriendActionCallback(UserFriendRequestFragment fragment, String action, HashMap params) {
        this.fragment = fragment;
        this.action = action;
        this.params = params;
    }

    @Override
    public void onFirstValue(Object object) {
        // action must be non-null, since equals is called on it; params is passed through
        // unchanged.
        if (action.equals(fragment.acceptAction))
            fragment.sendFriendAction(params, "1");
        else if (action.equals(fragment.rejectAction))
            fragment.sendFriendAction(params, "-1");
    }

    @Override
    public void onSecondValue(Object object) {

    }
}
