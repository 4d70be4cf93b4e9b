/*
 * Receives one page of comments for a news item from a reactive stream and applies it to state
 * shared with the comment screen: the comments list, the adapter field, the recycler view and the
 * swipe refresh indicator. onNext merges the page and chooses between building a new adapter,
 * appending to the current one, or showing an empty placeholder. Both onComplete and onError stop
 * the refresh spinner, so a finished or failed load does not leave it spinning.
 */
package com.bellerel.footbagram.ui.activities.news;

import io.reactivex.observers.DisposableObserver;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.NewsCommentAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

class NewsCommentObserver extends DisposableObserver<PostModel> {
    final NewsCommentActivity activity;

    NewsCommentObserver(NewsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.swipeView.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        // The handler turns the throwable into a model whose message is shown as a toast. The
        // placeholder is set only when no adapter exists, so comments already on screen stay
        // visible after a later page fails.
        ApiErrorModel apiErrorModel = new ApiErrorHandler().handleError(activity.context, e);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
        if (activity.adapter == null)
            activity.recyclerView.setAdapter(new EmptyAdapter(activity.getString(R.string.not_found_comment), true));
        activity.swipeView.setRefreshing(false);
    }

    @Override
    public void onNext(PostModel postModel) {
        // A first page (offset "0") starts comments afresh; every page is added to it.
        if (postModel.getOffset().equals("0")) activity.comments.clear();
        activity.comments.addAll(postModel.getData());
        // An empty page at offset "0" means the item has no comments, so the placeholder replaces
        // any list. An empty later page changes nothing on screen.
        if (postModel.getData().size() > 0) {
            if (postModel.getOffset().equals("0") || activity.adapter == null) {

                // The new adapter is built from this page alone, not from the accumulated comments
                // list. This happens on the first page, or when no adapter was made yet, for
                // example after an earlier error.
                activity.adapter = new NewsCommentAdapter(postModel.getData(), activity);
                activity.recyclerView.setAdapter(activity.adapter);
            } else {
                activity.adapter.appendComments(postModel.getData());
            }
        } else if (postModel.getOffset().equals("0")) {
            activity.recyclerView.setAdapter(new EmptyAdapter(activity.getString(R.string.not_found_comment), true));
        }
    }
}
