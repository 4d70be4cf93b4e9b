/*
 * Receives one page of sent or received friend requests and shows it in
 * SendOrRecieveRequestFragment's list. The first non-empty page creates the adapter. After that, a
 * page at offset "0" (as on pull to refresh) replaces the rows, and any other offset appends them.
 * Completion or an error stops the refresh spinner, and an error before any adapter exists shows
 * the empty placeholder.
 */
package com.bellerel.footbagram.ui.activities.profile.friendRequests;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.FriendSendOrRecieveRequestListAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

class RequestsPageObserver extends io.reactivex.observers.DisposableObserver<PostModel> {
    final SendOrRecieveRequestFragment fragment;

    RequestsPageObserver(SendOrRecieveRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel error = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, error.getMessage(), 3);
        if (fragment.requestsAdapter == null)
            fragment.recyclerView.setAdapter(new EmptyAdapter(fragment.getString(R.string.not_exist_follow_request), true));

        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onNext(PostModel model) {

        if (model.getData().size() > 0) {
            if (fragment.requestsAdapter == null) {
                fragment.requestsAdapter = new FriendSendOrRecieveRequestListAdapter(fragment.type, model.getData(), fragment);
                fragment.recyclerView.setAdapter(fragment.requestsAdapter);
            } else {
                // The list may be showing an EmptyAdapter placeholder from an earlier empty or
                // failed load, so the real adapter is put back before its rows change.
                if (fragment.recyclerView.getAdapter() != fragment.requestsAdapter)
                    fragment.recyclerView.setAdapter(fragment.requestsAdapter);

                if (model.getOffset().equals("0")) {

                    fragment.requestsAdapter.replaceItems(model.getData());
                } else {
                    fragment.requestsAdapter.addItems(model.getData());
                }

            }
        } else {
            // Only an empty first page shows the placeholder; an empty later page leaves the rows
            // as they are.
            if (model.getOffset().equals("0"))
                fragment.recyclerView.setAdapter(new EmptyAdapter(fragment.getString(R.string.not_exist_follow_request), true));
        }
    }
}
