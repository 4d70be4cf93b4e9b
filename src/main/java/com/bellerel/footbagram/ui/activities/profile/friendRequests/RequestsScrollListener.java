/*
 * Pages the request list as the user scrolls. When the base listener asks for more, it turns on
 * the refresh spinner and has the fragment load that page.
 */
package com.bellerel.footbagram.ui.activities.profile.friendRequests;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;

class RequestsScrollListener extends EndlessRecyclerScrollListener {
    final SendOrRecieveRequestFragment fragment;

    RequestsScrollListener(SendOrRecieveRequestFragment fragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // setupList calls this directly with a count of 10, so the first load passes this check. A
        // count of 0 or 1 loads nothing.
        if (totalItemsCount > 1) {
            fragment.swipeView.setRefreshing(true);
            fragment.loadPage(page);
        }
    }
}
