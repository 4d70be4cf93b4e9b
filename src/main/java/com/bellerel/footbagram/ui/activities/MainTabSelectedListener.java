/*
 * Handles tab selection on the main activity's bottom navigation by moving the pager to the
 * selected position. Once FriendRequestBadgeRunnable has set backPressedOnce, each selected tab's
 * badge is replaced by an empty notification.
 */
package com.bellerel.footbagram.ui.activities;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

class MainTabSelectedListener implements AHBottomNavigation.OnTabSelectedListener {
    final MainActivity activity;

    MainTabSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // Reselecting the tab that is already current leaves the pager where it is.
        if (!wasSelected) {
            activity.pagerBottomBar.setCurrentItem(position);
        }

        activity.bottomNavigation.getItemsCount();
        // Once a badge has been shown, selecting a tab sets an empty notification on it
        if (activity.backPressedOnce) {
            AHNotification userNotifications = new AHNotification();
            activity.bottomNavigation.setNotification(userNotifications, position);
        }

        // Returning true tells the bottom navigation to accept the selection.
        return true;
    }
}
