package com.bellerel.footbagram.ui.activities.profile;

import app.glide.util.ToastUtils;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.orhanobut.hawk.Hawk;

import e.R;

/**
 * Applies a successful friend action to the shown profile and to the cached own profile under
 * "USER_PROFILE".
 */
class FriendActionObserver extends c.a.e.a_2<R> {

    final ProfileShowInfoActivity activity;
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
    public void a(Throwable e) {
        ApiErrorModel apiErrorModel = (ApiErrorModel) new ApiErrorHandler().handleError(activity.context, e);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
        if (activity.dialog != null)
            activity.dialog.dismiss();
    }

    @Override
    public void a(R r) {
        // Sending a request marks the user as a friend and raises the own sent-request count.
        if (actionType == ProfileShowInfoActivity.friendRequestAction) {
            activity.userModel.getData().getUser().setFriend_status(AppUtils.statusFriend);
            activity.performFriendAction(AppUtils.statusFriend);
            UserModel userModel = Hawk.get("USER_PROFILE", null);
            // Counts are stored as strings. For example, "3" is parsed, becomes 4, and is saved
            // back as "4".
            int friend_requests_count = Integer.valueOf(userModel.getData().getUser().getFriend_requests_send_count());
            friend_requests_count = friend_requests_count + 1;
            userModel.getData().getUser().setFriend_requests_send_count(String.valueOf(friend_requests_count));
            Hawk.put("USER_PROFILE", userModel);
        } else if (actionType == ProfileShowInfoActivity.cancelRequestAction) {
            activity.userModel.getData().getUser().setFriend_status(AppUtils.ZERO_STATUS);
            activity.performFriendAction(AppUtils.ZERO_STATUS);
            UserModel userModel = Hawk.get("USER_PROFILE", null);
            int friend_requests_count = Integer.valueOf(userModel.getData().getUser().getFriend_requests_send_count());
            // The count never drops below zero, so "0" stays "0".
            if (friend_requests_count > 0) {
                friend_requests_count = friend_requests_count - 1;
            }
            userModel.getData().getUser().setFriend_requests_send_count(String.valueOf(friend_requests_count));
            Hawk.put("USER_PROFILE", userModel);
        } else if (actionType == ProfileShowInfoActivity.removeFriendAction) {
            activity.userModel.getData().getUser().setFriend_status(AppUtils.ZERO_STATUS);
            activity.performFriendAction(AppUtils.ZERO_STATUS);
            UserModel userModel = Hawk.get("USER_PROFILE", null);
            int friend_count = Integer.valueOf(userModel.getData().getUser().getFriend_count());
            if (friend_count > 0) {
                friend_count = friend_count - 1;
            }
            userModel.getData().getUser().setFriend_count(String.valueOf(friend_count));
            Hawk.put("USER_PROFILE", userModel);
        }
        // Set after every successful response, whichever branch ran.
        AppUtils.isGoogleAdsEnabledCache=true;
    }
}
