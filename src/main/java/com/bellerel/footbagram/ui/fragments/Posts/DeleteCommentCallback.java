/*
 * Links the delete-confirmation dialog to the fragment: the first value starts deleteComment with
 * the stored comment and position pair, and the second value is ignored, so no request is sent.
 */
package com.bellerel.footbagram.ui.fragments.Posts;

import android.util.Pair;

import app.glide.callback.TwoWayCallback;

class DeleteCommentCallback implements TwoWayCallback<Object, Object> {

    final ShowLikesAndCommentsFragment fragment;
    final Pair pair;

    DeleteCommentCallback(ShowLikesAndCommentsFragment fragment, Pair pair) {
        this.fragment = fragment;
        this.pair = pair;
    }

    @Override
    public void onFirstValue(Object value) {
        fragment.deleteComment(pair);
    }

    @Override
    public void onSecondValue(Object value) {}
}
