/*
 * Loads the next page of the user's posts through ShowUserPostActivity.loadPosts when
 * EndlessRecyclerScrollListener reaches the end of the list. It first turns on the swipe spinner
 * that UserPostCallback turns off.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;

class UserPostScrollListener extends EndlessRecyclerScrollListener {

    final ShowUserPostActivity activity;

    UserPostScrollListener(ShowUserPostActivity activity,
                           LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView) {
        // Only page further once the list already holds items
        if (totalItemsCount > 1) {
            activity.swipeView.setRefreshing(true);
            // The page index from the base listener is passed on unchanged.
            activity.loadPosts(page);
        }
    }
}
