/*
 * Feeds the first page of a post's comments into ShowLikesAndCommentsFragment. A non-empty result
 * goes to showComments, while an empty result or an error hides the whole comments section, after
 * a toast with the error message. The comments spinner is hidden in onComplete, and onError does
 * not hide it itself.
 */
package com.bellerel.footbagram.ui.fragments.Posts;

import android.view.View;


import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;
import io.reactivex.observers.DisposableObserver;

class CommentsObserver extends DisposableObserver<PostModel> {

    final ShowLikesAndCommentsFragment fragment;

    CommentsObserver(ShowLikesAndCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.skCommentsLoading.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel apiErrorModel = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, apiErrorModel.getMessage(), 3);
        fragment.relComments.setVisibility(View.GONE);
    }

    @Override
    public void onNext(PostModel model) {
        if (model.getData().size() > 0) {
            fragment.showComments(model);
        } else {
            fragment.relComments.setVisibility(View.GONE);
        }
    }
}
