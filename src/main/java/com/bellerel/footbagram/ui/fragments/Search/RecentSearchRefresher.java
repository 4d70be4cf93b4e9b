/*
 * Registered with SearchActivity in SearchFragment.initViews; each refresh request makes the
 * fragment reload its recent searches from Hawk storage.
 */
package com.bellerel.footbagram.ui.fragments.Search;

import com.bellerel.footbagram.ui.activities.SearchActivity;

class RecentSearchRefresher implements SearchActivity.RecentSearchItemRefreshListener {
    final SearchFragment fragment;

    RecentSearchRefresher(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.updateRecentSearches();
    }
}
