/*
 * Puts pages of likes into LikesActivity's RecyclerView. The first page (offset "0"), or any page
 * that arrives while no adapter exists, gets a new PostLikesAdapter. Later pages are added to the
 * current adapter, and an empty first page shows an EmptyAdapter with the no-likes text. On error
 * the ApiErrorHandler message is shown as a toast, and the empty view is set only when no adapter
 * exists yet. Both onComplete and onError stop the swipe-refresh spinner.
 */
package com.bellerel.footbagram.ui.activities.post;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.PostLikesAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import app.glide.util.ToastUtils;
import io.reactivex.observers.DisposableObserver;

class LikesCallback extends DisposableObserver<PostModel> {

    final LikesActivity activity;

    LikesCallback(LikesActivity activity) {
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
                    activity.getString(R.string.not_found_like), true));
        }
        activity.swipeView.setRefreshing(false);
    }

    @Override
    public void onNext(PostModel result) {
        if (result.getData().size() > 0) {
            if (result.getOffset().equals("0") || activity.adapter == null) {
                activity.adapter = new PostLikesAdapter(result.getData(), activity);
                activity.recyclerView.setAdapter(activity.adapter);
            } else {
                activity.adapter.addItems(result.getData());
            }
        } else if (result.getOffset().equals("0")) {
            activity.recyclerView.setAdapter(new EmptyAdapter(
                    activity.getString(R.string.not_found_like), true));
        }
    }
}
