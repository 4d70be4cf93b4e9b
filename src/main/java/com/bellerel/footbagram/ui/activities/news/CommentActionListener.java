/*
 * Two-way callback holding one comment's pair. The first choice deletes that comment through the
 * activity, and the second choice does nothing.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.util.Pair;

import app.glide.callback.TwoWayCallback;

class CommentActionListener implements TwoWayCallback<Object, Object> {
    final NewsCommentActivity activity;
    final Pair pair;

    CommentActionListener(NewsCommentActivity activity, Pair pair) {
        this.activity = activity;
        this.pair = pair;
    }

    @Override
    public void onFirstValue(Object object) {
        activity.deleteComment(pair);
    }

    /**
     * Ignored, so this choice leaves the comment in place.
     */
    @Override
    public void onSecondValue(Object o) {
    }
}
