/*
 * Fills ShowUserPostActivity's post list from paged PostModel replies. The first non-empty reply
 * creates a UserPostAdapter. Later replies replace its posts when the offset is "0" and append
 * them otherwise. An empty first page shows an EmptyAdapter with the no-posts text. Errors show
 * the ApiErrorHandler message and set an EmptyAdapter with no text only when no adapter exists.
 * Both onComplete and onError stop the swipe spinner.
 */
package com.bellerel.footbagram.ui.activities.post;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.UserPostAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

class UserPostCallback extends io.reactivex.observers.DisposableObserver<PostModel> {

    final ShowUserPostActivity activity;

    UserPostCallback(ShowUserPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.swipeView.setRefreshing(false);
    }

    @Override
    public void onError(Throwable ex) {
        ApiErrorModel apiErrorModel =
                new ApiErrorHandler().handleError(activity.context, ex);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
        if (activity.adapter == null) {
            activity.recyclerView.setAdapter(new EmptyAdapter(null, true));
        }
        activity.swipeView.setRefreshing(false);
    }

    @Override
    public void onNext(PostModel result) {
        if (result.getData().size() > 0) {
            if (activity.adapter == null) {
                activity.adapter = new UserPostAdapter(result.getData(), activity);
                activity.recyclerView.setAdapter(activity.adapter);
            } else {
                if (result.getOffset().equals("0")) {
                    activity.adapter.setPosts(result.getData());
                } else {
                    activity.adapter.addPosts(result.getData());
                }
                // An EmptyAdapter may have replaced the list after an empty first page or after
                // UserPostRemoveCallback emptied it, so the real adapter is put back.
                if (activity.recyclerView.getAdapter() != activity.adapter)
                    activity.recyclerView.setAdapter(activity.adapter);
            }
        } else if (result.getOffset().equals("0")) {
            activity.recyclerView.setAdapter(new EmptyAdapter(
                    activity.getString(R.string.not_exist_post), true));
        }
    }
}
