/*
 * Receives the friend-request list and switches the fragment between its pager, empty-state text
 * and loading indicator. A non-empty result shows and binds the pager, and an empty result shows
 * the empty text. An error shows the handled message and the empty state.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

class FriendRequestObserver extends io.reactivex.observers.DisposableObserver<PostModel> {


    final UserFriendRequestFragment fragment;

    FriendRequestObserver(UserFriendRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        // Only reached after a successful stream; the error path hides the loader itself, because
        // RxJava does not call onComplete after onError.
        fragment.skLoading.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel apiError = new ApiErrorHandler().handleError(fragment.activity, e);

        ToastUtils.showToast(fragment.activity, apiError.getMessage(), 3);

        fragment.tvEmpty.setVisibility(View.VISIBLE);
        fragment.skLoading.setVisibility(View.GONE);
        fragment.viewPager.setVisibility(View.GONE);
    }

    @Override
    public void onNext(PostModel postModel) {

        // getData() must be non-null; a size of zero takes the empty-state branch.
        if (postModel.getData().size() > 0) {
            fragment.viewPager.setVisibility(View.VISIBLE);
            fragment.tvEmpty.setVisibility(View.GONE);
            fragment.bindPosts(postModel);

        } else {
            fragment.viewPager.setVisibility(View.GONE);
            fragment.tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
