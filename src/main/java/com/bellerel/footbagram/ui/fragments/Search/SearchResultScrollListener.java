/*
 * Connects endless scrolling to SearchResultFragment: each load-more request shows the refresh
 * spinner and fetches the page at the given offset through loadPage.
 */
package com.bellerel.footbagram.ui.fragments.Search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;

class SearchResultScrollListener extends EndlessRecyclerScrollListener {
    final SearchResultFragment fragment;

    SearchResultScrollListener(SearchResultFragment fragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int offset, int totalItemsCount, RecyclerView view) {
        // Requests with a count of 1 or less are skipped.
        if (totalItemsCount > 1) {
            this.fragment.swipeView.setRefreshing(true);
            this.fragment.loadPage(offset);
        }
    }
}
