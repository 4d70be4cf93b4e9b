/*
 * Endless-scroll hook for team news: when the base listener asks for more, it starts the spinner
 * and requests news from the fragment's stored offset rather than the page number.
 */
package com.bellerel.footbagram.ui.fragments.Team;

import android.support.v7.widget.LinearLayoutManager;

import com.bellerel.footbagram.ui.customControll.EndlessScrollListener;

class NewsScrollListener extends EndlessScrollListener {
	final TeamNewsFragment fragment;

 
 public void onLoadMore(int page, int totalItemsCount) {
		// Ignores requests while one or fewer items are listed.
		if(totalItemsCount > 1 ) {
			fragment.swipeView.setRefreshing(true);
			fragment.loadNews(fragment.offset);
		}
	}


	NewsScrollListener(TeamNewsFragment fragment, LinearLayoutManager layoutManager) {
		super(layoutManager);
		this.fragment = fragment;
	}
}
