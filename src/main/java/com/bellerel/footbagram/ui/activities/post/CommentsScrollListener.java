/*
 * Asks CommentsActivity for the next page of comments when EndlessRecyclerScrollListener reports
 * the end of the list, turning on the swipe spinner that CommentsCallback turns off.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;

class CommentsScrollListener extends EndlessRecyclerScrollListener {

    final CommentsActivity activity;

    CommentsScrollListener(CommentsActivity activity,
                           LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Only page further once the list already holds items
        if (totalItemsCount > 1) {
            activity.swipeView.setRefreshing(true);
            // The page index comes from the base listener and is passed on unchanged.
            activity.loadComments(page);
        }
    }
}
