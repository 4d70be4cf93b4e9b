/*
 * Runnable that fills ProfileFragment's post, friend and friend-request counters from the UserBean
 * given at construction.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import com.bellerel.footbagram.models.Auth.UserBean;

import app.glide.util.StringUtils;

class ProfileStatsUpdater implements Runnable {
    final ProfileFragment fragment;
    final UserBean bean;

    ProfileStatsUpdater(ProfileFragment fragment, UserBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void run() {
        fragment.tvPostCount.setText(StringUtils.format(bean.getPost_count()));
        fragment.tvFriends.setText(StringUtils.format(bean.getFriend_count()));
        // The received and sent request counts are joined before formatting; for example, "3" and
        // "5" become "3 - 5".
        fragment.tvFriendRequests.setText(StringUtils.format(bean.getFriend_requests_received_count().concat(" - ").concat(bean.getFriend_requests_send_count())));
    }
}
