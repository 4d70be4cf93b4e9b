/*
 * Handles the server's reply to accepting or rejecting a friend request. It removes that request's
 * card, shows the empty text when no cards remain, adjusts the stored user's friend counters and
 * notifies the shared listener with code 1001. The progress dialog is closed on completion or
 * error.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import okhttp3.ResponseBody;

import java.util.HashMap;

class FriendResponseObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {


    final UserFriendRequestFragment fragment;
    final HashMap params;
    final String action;

    FriendResponseObserver(UserFriendRequestFragment fragment, HashMap params, String action) {
        this.fragment = fragment;
        this.params = params;
        this.action = action;
    }

    @Override
    public void onComplete() {
        // Dismissed here and in onError, because only one of the two runs.
        if (fragment.dialog != null)
            fragment.dialog.dismiss();


    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel apiError = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, apiError.getMessage(), 3);
        if (fragment.dialog != null)
            fragment.dialog.dismiss();
    }

    @Override
    public void onNext(ResponseBody r) {

        // The position is stored in params as a String; a non-numeric value throws
        // NumberFormatException.
        fragment.postsAdapter.removeItem(Integer.valueOf((String) params.get("position")));
        if (fragment.postsAdapter.getCount() == 0)
            fragment.tvEmpty.setVisibility(View.VISIBLE);
        UserBean currentUser = AppUtils.getUser2();
        // Counts are stored as strings. For example, with friends "5" and received "3", action "1"
        // saves "6" and "2", while action "-1" saves "5" and "2".
        int friendCount = Integer.valueOf(currentUser.getFriend_count());
        int receivedCount = Integer.valueOf(currentUser.getFriend_requests_received_count());
        if (action.equals("1"))
            ++friendCount;
        // Decremented for both accept and reject, because either way the request leaves the
        // pending list.
        --receivedCount;

        currentUser.setFriend_count(String.valueOf(friendCount));
        currentUser.setFriend_requests_received_count(String.valueOf(receivedCount));

        AppUtils.setUser2(currentUser);
        UserFriendRequestFragment.listener.onItemSelected(1001, null);
    }
}
