/*
 * Confirmation callback of the delete-recent-search dialog: the first value wipes the stored
 * recent searches and redraws the list, while the second value does nothing.
 */
package com.bellerel.footbagram.ui.fragments.Search;

import app.glide.callback.TwoWayCallback;

import com.orhanobut.hawk.Hawk;

class RecentSearchClearCallback implements TwoWayCallback<Object, Object> {
    final SearchFragment fragment;

    RecentSearchClearCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSecondValue(Object t) {
    }

    @Override
    public void onFirstValue(Object t) {
        Hawk.delete("RECENT_SEARCH");
        this.fragment.updateRecentSearches();
    }
}
