/*
 * Handles the server reply to accepting or rejecting a friend request from
 * SendOrRecieveRequestFragment. On success it removes the row at the "position" parameter and
 * shows the empty placeholder when none are left. It then has the fragment adjust the cached
 * request and friend counts. The progress dialog is dismissed on completion or on error.
 */
package com.bellerel.footbagram.ui.activities.profile.friendRequests;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import okhttp3.ResponseBody;

import java.util.HashMap;

class ActionObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {
    final SendOrRecieveRequestFragment fragment;
    final HashMap params;
    /**
     * Holds the value sent to the server, "1" to accept or "-1" to reject, which updateCounts uses
     * to decide whether the friend count rises.
     */
    final String action;

    ActionObserver(SendOrRecieveRequestFragment fragment, HashMap params, String action) {
        this.fragment = fragment;
        this.params = params;
        this.action = action;
    }

    @Override
    public void onComplete() {
        if (fragment.dialog != null)
            fragment.dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {

        ApiErrorModel error = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, error.getMessage(), 3);
        if (fragment.dialog != null)
            fragment.dialog.dismiss();
    }

    @Override
    public void onNext(ResponseBody response) {

        fragment.requestsAdapter.removeItem(Integer.valueOf((String) params.get("position")));

        if (fragment.requestsAdapter.getItemCount() == 0)
            fragment.recyclerView.setAdapter(new EmptyAdapter(fragment.getString(com.bellerel.footbagram.gpas.R.string.not_exist_follow_request), true));
        fragment.updateCounts(params, action);


    }
}
