/*
 * Bridges endless scrolling on the friends list to paging: each load-more callback turns on the
 * refresh spinner and asks the activity to fetch the given page.
 */
package com.bellerel.footbagram.ui.activities.profile;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;

class FriendsScrollListener extends EndlessRecyclerScrollListener {

    final ShowUserFriendsActivity activity;

    FriendsScrollListener(ShowUserFriendsActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // A page is requested only when the reported item count is above one; the activity's first
        // call passes 10, so it passes this check.
        if (totalItemsCount > 1) {
            activity.swipeView.setRefreshing(true);
            activity.loadFriendsPage(page);
        }
    }
}
