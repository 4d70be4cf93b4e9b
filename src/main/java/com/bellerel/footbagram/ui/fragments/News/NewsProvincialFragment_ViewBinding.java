/*
 * Butter Knife binding that fills NewsProvincialFragment's list and swipe views from the layout,
 * throwing if either id is missing, and sets both back to null on unbind.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;
import butterknife.internal.Utils;

public class NewsProvincialFragment_ViewBinding implements Unbinder {
  private NewsProvincialFragment target;

  public NewsProvincialFragment_ViewBinding(NewsProvincialFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsProvincialFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeView = null;
  }
}
