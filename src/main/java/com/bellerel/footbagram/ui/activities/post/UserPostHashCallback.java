package com.bellerel.footbagram.ui.activities.post;

import java.util.HashMap;

import app.glide.callback.TwoWayCallback;

/**
 * OK deletes the post using the params captured at construction; Cancel ignores its value.
 */
class UserPostHashCallback implements TwoWayCallback<Object, Object> {

    final ShowUserPostActivity activity;
    final HashMap            params;

    UserPostHashCallback(ShowUserPostActivity activity, HashMap params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onFirstValue(Object value) {
        activity.deletePost(params);
    }

    @Override
    public void onSecondValue(Object value) {
    }
}
