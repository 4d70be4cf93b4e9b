/*
 * Handles the server reply to a comment deletion for ShowLikesAndCommentsFragment. On success it
 * removes the row at the position held in the pair, hides the comments section once no rows
 * remain, and notifies the host through the fragment's SimpleCallback. On failure it only shows
 * the error message, and the row stays in place.
 */
package com.bellerel.footbagram.ui.fragments.Posts;

import android.util.Pair;
import android.view.View;


import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;
import okhttp3.ResponseBody;
import io.reactivex.observers.DisposableObserver;


class DeleteCommentObserver extends DisposableObserver<ResponseBody> {

    final ShowLikesAndCommentsFragment fragment;
    final Pair pair;

    DeleteCommentObserver(ShowLikesAndCommentsFragment fragment, Pair pair) {
        this.fragment = fragment;
        this.pair = pair;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel apiErrorModel = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, apiErrorModel.getMessage(), 3);
    }

    @Override
    public void onNext(ResponseBody ru) {
        // The cast relies on pair.second holding the Integer adapter position that was passed in
        // when the delete was requested.
        fragment.commentsAdapter.removeItem((Integer) pair.second);

        if (fragment.commentsAdapter.getItemCount() == 0) {
            fragment.relComments.setVisibility(View.GONE);
        }

        if (fragment.callback != null)
            fragment.callback.onComplete();
    }

}
