/*
 * Opens the profile screen for the sender of a friend request. It passes the username as the
 * "user_id" extra and starts the screen from the adapter's context rather than the clicked view's.
 */
package com.bellerel.footbagram.adapters;

import android.content.Intent;
import android.view.View;

import com.bellerel.footbagram.models.Post.DataBean;
import com.bellerel.footbagram.ui.activities.profile.ProfileShowInfoActivity;

class ProfileClickListener implements android.view.View.OnClickListener {
    final FriendRequestAdapter adapter;
    final DataBean bean;

    ProfileClickListener(FriendRequestAdapter adapter, DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ProfileShowInfoActivity.class);
        intent.putExtra("user_id", bean.getUser().getUsername());
        adapter.context.startActivity(intent);
    }
}
