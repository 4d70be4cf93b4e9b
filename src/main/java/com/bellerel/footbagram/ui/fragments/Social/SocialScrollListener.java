/*
 * Endless-scroll hook for the social list: when the base listener asks for more, it starts the
 * spinner and has the fragment load the given page number.
 */
package com.bellerel.footbagram.ui.fragments.Social;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;

class SocialScrollListener extends EndlessRecyclerScrollListener {
	final SocialFragment fragment;

 
 public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
		// Skips loading while the list holds zero or one item.
		if(totalItemsCount > 1 ) {
			fragment.swipeView.setRefreshing(true);
			fragment.loadPosts(page);
		}
	}


	SocialScrollListener(SocialFragment fragment, LinearLayoutManager layoutManager) {
		super(layoutManager);
		this.fragment = fragment;
	}
}
