/*
 * Builds a red badge with white text showing the user's received friend request count and puts it
 * on the bottom navigation item at index 4 of the main activity. It then sets the activity's
 * backPressedOnce flag, which MainTabSelectedListener reads to replace the badge on any tab
 * selected afterwards with an empty notification.
 */
package com.bellerel.footbagram.ui.activities;

import android.graphics.Color;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.bellerel.footbagram.models.Auth.UserBean;

class FriendRequestBadgeRunnable implements Runnable {
    final MainActivity activity;
    final UserBean userBean;

    FriendRequestBadgeRunnable(MainActivity activity, UserBean userBean) {
        this.activity = activity;
        this.userBean = userBean;
    }

    @Override
    public void run() {
        AHNotification.Builder builder = new AHNotification.Builder();
        builder.setText(userBean.getFriend_requests_received_count());
        builder.setBackgroundColor(Color.RED);
        builder.setTextColor(Color.WHITE);
        AHNotification notification = builder.build();

        activity.bottomNavigation.setNotification(notification, 4);

        activity.backPressedOnce = true;
    }
}
