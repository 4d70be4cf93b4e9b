/*
 * Handles the server reply to a friend action started from the profile screen. On success, onNext
 * sets the viewed user's friend status on the activity's model and redraws it. It then adjusts one
 * counter in the locally stored own profile under the "USER_PROFILE" key, with the branch chosen
 * by actionType. onComplete and onError both dismiss the activity's progress dialog when there is
 * one, and onError first shows the handled error message as a toast.
 */
package com.bellerel.footbagram.ui.activities.profile;

import app.glide.util.ToastUtils;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.orhanobut.hawk.Hawk;

import okhttp3.ResponseBody;

class FriendActionObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {

    final ProfileShowInfoActivity activity;
    /**
     * Compared against the action constants on ProfileShowInfoActivity; a value that matches none
     * of them leaves the status and the stored counts untouched.
     */
    final int actionType;

    FriendActionObserver(ProfileShowInfoActivity activity, int actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public void onComplete() {
        if (activity.dialog != null)
            activity.dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel apiErrorModel = new ApiErrorHandler().handleError(activity.context, e);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
        if (activity.dialog != null)
            activity.dialog.dismiss();
    }

    @Override
    public void onNext(ResponseBody r) {
        // Sending a request marks it as pending and raises the own sent-request count.
        if (actionType == ProfileShowInfoActivity.friendRequestAction) {
            activity.userModel.getData().getUser().setFriend_status(AppUtils.statusPending);
            activity.setupFriendStatus(AppUtils.statusPending);
            // Read-modify-write of the stored profile: the count is kept as a string, parsed,
            // changed and written back, so the stored "3" becomes 4 and is saved as "4".
            UserModel userModel = Hawk.get("USER_PROFILE", null);
            int friend_requests_count = Integer.valueOf(userModel.getData().getUser().getFriend_requests_send_count());
            friend_requests_count = friend_requests_count + 1;
            userModel.getData().getUser().setFriend_requests_send_count(String.valueOf(friend_requests_count));
            Hawk.put("USER_PROFILE", userModel);
        } else if (actionType == ProfileShowInfoActivity.cancelRequestAction) {
            // Cancelling a sent request resets the status to ZERO_STATUS and lowers the same
            // sent-request count that sending raised.
            activity.userModel.getData().getUser().setFriend_status(AppUtils.ZERO_STATUS);
            activity.setupFriendStatus(AppUtils.ZERO_STATUS);
            UserModel userModel = Hawk.get("USER_PROFILE", null);
            int friend_requests_count = Integer.valueOf(userModel.getData().getUser().getFriend_requests_send_count());
            // The guard keeps the stored count from going below zero, so "0" stays "0".
            if (friend_requests_count > 0) {
                friend_requests_count = friend_requests_count - 1;
            }
            userModel.getData().getUser().setFriend_requests_send_count(String.valueOf(friend_requests_count));
            Hawk.put("USER_PROFILE", userModel);
        } else if (actionType == ProfileShowInfoActivity.removeFriendAction) {
            activity.userModel.getData().getUser().setFriend_status(AppUtils.ZERO_STATUS);
            activity.setupFriendStatus(AppUtils.ZERO_STATUS);
            UserModel userModel = Hawk.get("USER_PROFILE", null);
            // Removing a friend lowers the friend count instead of the sent-request count, with
            // the same floor at zero.
            int friend_count = Integer.valueOf(userModel.getData().getUser().getFriend_count());
            if (friend_count > 0) {
                friend_count = friend_count - 1;
            }
            userModel.getData().getUser().setFriend_count(String.valueOf(friend_count));
            Hawk.put("USER_PROFILE", userModel);
        }
        // Set after every successful reply, whatever the action type.
        AppUtils.isGoogleAdsEnabledCache=true;
    }
}
