/*
 * Asks LikesActivity for the next page when EndlessRecyclerScrollListener reaches the end of the
 * list. The loader it calls is the activity's loadComments, and the swipe spinner it turns on is
 * the one LikesCallback turns off.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;

class LikesScrollListener extends EndlessRecyclerScrollListener {

    final LikesActivity activity;

    LikesScrollListener(LikesActivity activity,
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
            activity.loadComments(page);
        }
    }
}
