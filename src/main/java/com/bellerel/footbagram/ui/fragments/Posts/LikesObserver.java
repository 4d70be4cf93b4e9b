/*
 * Feeds the first page of a post's likes into ShowLikesAndCommentsFragment. A non-empty result
 * goes to showLikes, while an empty result or an error hides the likes section, after a toast with
 * the error message. The likes spinner is hidden in onComplete, and onError does not hide it
 * itself.
 */
package com.bellerel.footbagram.ui.fragments.Posts;

import android.view.View;


import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;
import io.reactivex.observers.DisposableObserver;

class LikesObserver extends DisposableObserver<PostModel> {

    final ShowLikesAndCommentsFragment fragment;

    LikesObserver(ShowLikesAndCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.skLikesLoading.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel apiErrorModel = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, apiErrorModel.getMessage(), 3);
        fragment.relLikes.setVisibility(View.GONE);
    }

    @Override
    public void onNext(PostModel model) {
        if (model.getData().size() > 0) {
            fragment.showLikes(model);
        } else {
            fragment.relLikes.setVisibility(View.GONE);
        }
    }
}
