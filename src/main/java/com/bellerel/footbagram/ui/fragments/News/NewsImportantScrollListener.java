/*
 * Connects endless scrolling of the important-news list to NewsImportantFragment.loadPage and
 * switches the refresh spinner on for each page it requests.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;

class NewsImportantScrollListener extends EndlessRecyclerScrollListener {
    final NewsImportantFragment fragment;

    NewsImportantScrollListener(NewsImportantFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // No page is requested while totalItemsCount is 0 or 1.
        if (totalItemsCount > 1) {
            fragment.swipeView.setRefreshing(true);
            fragment.loadPage(page);
        }
    }
}
