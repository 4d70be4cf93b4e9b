/*
 * Handles the server response to deleting a comment. On success it removes the comment from the
 * adapter by the pair's second element and from the activity's comment list by the pair's first
 * element. When nothing remains, it swaps in an empty-state adapter. On failure it only shows an
 * error toast.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.util.Pair;

import io.reactivex.observers.DisposableObserver;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;
import okhttp3.ResponseBody;

class CommentListObserver extends DisposableObserver<ResponseBody> {
    final NewsCommentActivity activity;
    final Pair pair;

    CommentListObserver(NewsCommentActivity activity, Pair pair) {
        this.activity = activity;
        this.pair = pair;
    }

    // request failed
    @Override
    public void onError(Throwable e) {
        ApiErrorHandler apiErrorHandler = new ApiErrorHandler();
        ApiErrorModel apiErrorModel = apiErrorHandler.handleError(activity.context, e);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
    }

    @Override
    public void onComplete() {

    }

    // comment was deleted: remove it from the list
    @Override
    public void onNext(ResponseBody response) {
        // pair.second is cast to int, so it must hold an Integer position.
        activity.adapter.removeComment((int) pair.second);
        activity.comments.remove(pair.first);
        // Checked after the removal, so deleting the last comment gives 0 and shows the not-found
        // message.
        if (activity.adapter.getItemCount() == 0) {
            activity.recyclerView.setAdapter(new EmptyAdapter(activity.getString(com.bellerel.footbagram.gpas.R.string.not_found_comment), true));
        }
    }
}
