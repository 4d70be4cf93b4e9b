/*
 * Scroll listener that asks the comment screen for the next page as the list nears its end, and
 * turns on the refresh spinner while that page loads.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;

class NewsCommentScrollListener extends EndlessRecyclerScrollListener {
    final NewsCommentActivity activity;

    NewsCommentScrollListener(NewsCommentActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
        // A list with one item or none is not paged further. When commentsChanged is set, one load
        // is skipped and the flag is cleared, so the next trigger loads again.
        if (totalItemsCount > 1) {
            if (!activity.commentsChanged) {
                activity.swipeView.setRefreshing(true);
                activity.loadComments(currentPage);
            } else {
                activity.commentsChanged = false;
            }
        }
    }
}
