/*
 * Receives the result of sending a comment from the news comment screen. On success it empties the
 * input box and hands the new comment's data to the activity. On failure it turns the error into a
 * message and toasts it. Both failure and completion dismiss the activity's dialog when one
 * exists.
 */
package com.bellerel.footbagram.ui.activities.news;

import io.reactivex.observers.DisposableObserver;

import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostCommentItemModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

class AddCommentObserver extends DisposableObserver<PostCommentItemModel> {
    final NewsCommentActivity activity;

    AddCommentObserver(NewsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The dialog field may be null, so it is checked before dismissing.
        if (activity.dialog != null)
            activity.dialog.dismiss();
    }

    // request failed
    @Override
    public void onError(Throwable e) {
        ApiErrorHandler apiErrorHandler = new ApiErrorHandler();
        ApiErrorModel apiErrorModel = apiErrorHandler.handleError(activity.context, e);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
        if (activity.dialog != null)
            activity.dialog.dismiss();
    }

    // comment was sent
    @Override
    public void onNext(PostCommentItemModel response) {
        activity.etComment.setText("");
        activity.addComment(response.getData());
    }
}
