/*
 * Handles the reply to adding a comment in ShowPostItemActivity, reading and writing that
 * activity's fields directly. On success, onNext raises the post's comment count, which is held as
 * a string, and redraws the count label. It then shows the count row and divider, clears the
 * input, and passes the new comment to ShowLikesAndCommentsFragment. onError turns the failure
 * into a message through ApiErrorHandler and shows it as a toast. Both onError and onComplete
 * dismiss the activity's progress dialog when there is one.
 */
package com.bellerel.footbagram.ui.activities.post;

import app.glide.util.StringUtils;

import android.view.View;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostCommentItemModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.bellerel.footbagram.ui.fragments.Posts.ShowLikesAndCommentsFragment;
import app.glide.util.EmptyUtils;
import app.glide.util.ToastUtils;
import io.reactivex.observers.DisposableObserver;

class CommentAddCallback extends DisposableObserver<PostCommentItemModel> {

    final ShowPostItemActivity activity;

    CommentAddCallback(ShowPostItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        if (activity.dialog != null) activity.dialog.dismiss();
    }

    @Override
    public void onError(Throwable ex) {
        ApiErrorModel apiErrorModel =
                new ApiErrorHandler().handleError(activity.context, ex);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
        if (activity.dialog != null) activity.dialog.dismiss();
    }

    @Override
    public void onNext(PostCommentItemModel result) {
        AppUtils.isProfileSetCache = true;
        // The count is parsed, raised by one and written back, so "4" is stored as "5"; a
        // non-numeric count makes parseInt throw.
        int newCommentInc = Integer.parseInt(activity.post.getComments_count()) + 1;
        activity.post.setComments_count(String.valueOf(newCommentInc));
        activity.tvComments.setText(
                StringUtils.format(activity.post.getComments_count())
                        .concat(" ").concat(activity.context.getString(R.string.comment_count)));
        activity.tvComments.setVisibility(View.VISIBLE);
        activity.viewLineHolder.setVisibility(View.VISIBLE);
        activity.etComment.setText("");
        // Only a comment whose id EmptyUtils reports as non-empty is pushed to the shared fragment
        // instance.
        if (!EmptyUtils.isEmpty(result.getData().get_id())) {
            // Notify ShowLikesAndCommentsFragment with new comment
            ShowLikesAndCommentsFragment.getInstance().addComment(result.getData());
        }
    }
}
