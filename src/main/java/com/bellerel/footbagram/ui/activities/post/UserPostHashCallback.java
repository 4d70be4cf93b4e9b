package com.bellerel.footbagram.ui.activities.post;

import java.util.HashMap;

/**
 * b deletes the post using the params captured at construction; a ignores its value.
 */
class UserPostHashCallback implements b.h.a.a.b_2<Object, Object> {

    final ShowUserPostActivity activity;
    final HashMap            params;

    UserPostHashCallback(ShowUserPostActivity activity, HashMap params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void b(Object value) {
        activity.deletePost(params);
    }

    @Override
    public void a(Object value) {
    }
}
