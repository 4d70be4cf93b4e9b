/*
 * Links the confirmation dialog to the request action. Confirming turns the action name into the
 * value sent to the server, "1" for "accept_friend_request" and "-1" for "reject_friend_request",
 * and then calls sendAction.
 */
package com.bellerel.footbagram.ui.activities.profile.friendRequests;

import java.util.HashMap;

import app.glide.callback.TwoWayCallback;

class ConfirmCallback implements TwoWayCallback<Object, Object> {
    final SendOrRecieveRequestFragment fragment;
    final String action;
    final HashMap params;

    ConfirmCallback(SendOrRecieveRequestFragment fragment, String action, HashMap params) {
        this.fragment = fragment;
        this.action = action;
        this.params = params;
    }

    @Override
    public void onFirstValue(Object flag) {
        // Any other action name sends nothing, and cancelling (the second value) is ignored.
        if (action.equals("accept_friend_request")) {
            //do accept
            fragment.sendAction(params, "1");
        } else if (action.equals("reject_friend_request")) {
            //do reject
            fragment.sendAction(params, "-1");

        }
    }

    @Override
    public void onSecondValue(Object flag) {

    }
}
