/*
 * Receives one page of a user's friend list and puts it on ShowUserFriendsActivity's recycler
 * view. A page at offset "0", or any page when no adapter exists yet, builds a new
 * FriendsListAdapter, and later pages are appended to the existing one. An empty first page, or an
 * error before any adapter exists, shows the "no follower" placeholder. Completion or an error
 * stops the refresh spinner.
 */
package com.bellerel.footbagram.ui.activities.profile;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.FriendsListAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.EmptyUtils;
import app.glide.util.ToastUtils;

class FriendsPageObserver extends io.reactivex.observers.DisposableObserver<PostModel> {
    final ShowUserFriendsActivity activity;

    FriendsPageObserver(ShowUserFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.swipeView.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel error = new ApiErrorHandler().handleError(activity.context, e);
        ToastUtils.showToast(activity.context, error.getMessage(), 3);
        if (activity.adapter == null)
            activity.recyclerView.setAdapter(new EmptyAdapter(activity.getString(R.string.no_exist_follower), true));

        activity.swipeView.setRefreshing(false);
    }

    @Override
    public void onNext(PostModel model) {

        if (model.getData().size() > 0) {
            if (model.getOffset().equals("0") || activity.adapter == null) {
                // An empty userId is passed to the adapter as "0".
                activity.adapter = new FriendsListAdapter(EmptyUtils.isEmpty(activity.userId) ? "0" : activity.userId, model.getData(), activity);
                activity.recyclerView.setAdapter(activity.adapter);
            } else {
                activity.adapter.addItems(model.getData());
            }
        } else {
            // An empty page past offset "0" leaves the current rows as they are, so scrolling past
            // the last page changes nothing.
            if (model.getOffset().equals("0"))
                activity.recyclerView.setAdapter(new EmptyAdapter(activity.getString(R.string.no_exist_follower), true));
        }
    }


}
