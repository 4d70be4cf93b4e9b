/*
 * Handles the server reply to removing one friend from the list shown by ShowUserFriendsActivity.
 * On success it drops the row at the "position" held in the request parameters, lowers the cached
 * user's friend count, and puts in an empty-list adapter once no rows are left. On failure it only
 * shows the error message as a toast.
 */
package com.bellerel.footbagram.ui.activities.profile;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import okhttp3.ResponseBody;

import java.util.HashMap;

class FriendCountObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {
    final ShowUserFriendsActivity activity;
    final HashMap params;

    FriendCountObserver(ShowUserFriendsActivity activity, HashMap params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

        ApiErrorModel error = new ApiErrorHandler().handleError(activity.context, e);
        ToastUtils.showToast(activity.context, error.getMessage(), 3);
    }

    @Override
    public void onNext(ResponseBody response) {
        // The "position" entry must be a String holding an integer, or the cast or the parse
        // throws.
        activity.adapter.removeItem(Integer.valueOf((String) params.get("position")));

        UserBean user = AppUtils.getUser2();
        // The stored friend count is reduced by one from its current total, e.g. "5" minus one
        // gives "4".
        user.setFriend_count(String.valueOf(Integer.parseInt(user.getFriend_count()) - 1));
        AppUtils.setUser2(user);

        // This check runs after the removal, so removing the last friend shows the "no follower"
        // placeholder instead of a blank list.
        if (activity.adapter != null && activity.adapter.getItemCount() == 0) {
            activity.recyclerView.setAdapter(new EmptyAdapter(activity.getString(com.bellerel.footbagram.gpas.R.string.no_exist_follower), true));
        }
    }
}
