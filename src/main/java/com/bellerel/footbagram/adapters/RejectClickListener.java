package com.bellerel.footbagram.adapters;

import android.view.View;

import com.bellerel.footbagram.models.Post.DataBean;

import java.util.HashMap;

class RejectClickListener implements View.OnClickListener {
    final FriendRequestAdapter adapter;
    final DataBean bean;
    final int position;

    RejectClickListener(FriendRequestAdapter adapter, DataBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> map = new HashMap();
        map.put("user_id", bean.getUser().getUsername());
        map.put("name", bean.getUser().getName());
        // This is the page index captured when the view was built. It is sent as a string because
        // the map holds only strings.
        map.put("position", String.valueOf(position));
        // Code 102 is the reject action. The accept listener sends the same map with 101.
        adapter.listener.onItemSelected(102, map);
    }
}
