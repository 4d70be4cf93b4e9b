/*
 * Puts pages of comments into CommentsActivity's RecyclerView. onNext builds a new
 * PostCommentsAdapter for the first page (offset "0") or when no adapter exists yet, and otherwise
 * appends to the current adapter. An empty first page shows an EmptyAdapter with the no-comments
 * text. onError shows the ApiErrorHandler message and sets the empty view only if no adapter was
 * ever set, so comments already loaded stay visible. Both onComplete and onError stop the
 * swipe-refresh spinner.
 */
package com.bellerel.footbagram.ui.activities.post;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.PostCommentsAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import app.glide.util.ToastUtils;
import io.reactivex.observers.DisposableObserver;

class CommentsCallback extends DisposableObserver<PostModel> {

    final CommentsActivity activity;

    CommentsCallback(CommentsActivity activity) {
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
            activity.recyclerView.setAdapter(new EmptyAdapter(
                    activity.getString(R.string.not_found_comment), true));
        }
        activity.swipeView.setRefreshing(false);
    }

    @Override
    public void onNext(PostModel result) {
        if (result.getData().size() > 0) {
            if (result.getOffset().equals("0") || activity.adapter == null) {
                activity.adapter = new PostCommentsAdapter(result.getData(), activity);
                activity.recyclerView.setAdapter(activity.adapter);
            } else {
                activity.adapter.appendItems(result.getData());
            }
        } else if (result.getOffset().equals("0")) {
            activity.recyclerView.setAdapter(new EmptyAdapter(
                    activity.getString(R.string.not_found_comment), true));
        }
    }
}
