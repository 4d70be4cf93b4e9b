package com.bellerel.footbagram.ui.customControll;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * A scroll listener for RecyclerView that asks for more data when the list
 * is scrolled close to its end.
 */
public abstract class EndlessRecyclerScrollListener extends RecyclerView.OnScrollListener {
  // The minimum amount of items to have below your current scroll position
  // before loading more.
  private int visibleThreshold = 5;
  // The current offset index of data you have loaded
  private int currentPage = 0;
  // The total number of items in the dataset after the last load
  private int previousTotalItemCount = 0;
  // True if we are still waiting for the last set of data to load.
  private boolean loading = true;
  // Sets the starting page index
  private int startingPageIndex = 0;

  /**
   * Always a LinearLayoutManager or one of its subclasses, as the constructor allows only that
   * type.
   */
  RecyclerView.LayoutManager layoutManager;

  public EndlessRecyclerScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  /**
   * Returns the largest position, one per span, or 0 for an empty array.
   */
  public int findMax(int[] lastPositions) {
    //Find the maximum element out of those found in lastVisibleItemPositions
    int max = 0;
    for (int i = 0; i < lastPositions.length; i++) {
      if (i == 0) {
        max = lastPositions[i];
      } else if (lastPositions[i] > max) {
        max = lastPositions[i];
      }
    }
    return max;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    int lastVisibleItemPosition = 0;
    int totalItemCount = layoutManager.getItemCount();

    if (layoutManager instanceof StaggeredGridLayoutManager) {
      lastVisibleItemPosition = findMax(((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null));
    } else if (layoutManager instanceof GridLayoutManager) {
      lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
    } else if (layoutManager instanceof LinearLayoutManager) {
      lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
    }
    // If the total item count has dropped, assume the
    // list is invalidated and should be reset back to initial state
    if (totalItemCount < previousTotalItemCount) {
      this.currentPage = this.startingPageIndex;
      this.previousTotalItemCount = totalItemCount;
      if (totalItemCount == 0) {
        this.loading = true;
      }
    }
    // If it’s still loading, we check to see if the dataset count has
    // changed, if so we conclude it has finished loading and update the
    // total item count.
    if (loading && (totalItemCount > previousTotalItemCount)) {
      loading = false;
      previousTotalItemCount = totalItemCount;
    }

    // If it isn’t currently loading, we check to see if we have breached
    // the visibleThreshold and need to reload more data.
    // If we do need to reload some more data, we execute onLoadMore to fetch the data.
    if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
      // Incremented before the call, so the first request gets startingPageIndex + 1.
      currentPage++;
      onLoadMore(currentPage, totalItemCount, recyclerView);
      loading = true;
    }
  }

  @Override
  public void onScrollStateChanged(RecyclerView rv, int newState) {
    super.onScrollStateChanged(rv, newState);
    // When the list stops and cannot scroll further down, the check runs again. This way a load
    // can still start at the bottom without another onScrolled call.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      if (!rv.canScrollVertically(1)) {
        onScrolled(rv, 0, 1);
      }
    }
  }

  /**
   * With loading true and the count at 0, the next rise in item count counts as the first page
   * arriving.
   */
  public void reset() {
    this.currentPage = startingPageIndex;
    this.previousTotalItemCount = 0;
    this.loading = true;
  }

  // Defines the process for actually loading more data based on page
  public abstract void onLoadMore(int page, int totalItemsCount,
                                  RecyclerView view);
}
