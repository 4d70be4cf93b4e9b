/*
 * Binds LiveScoreTabFragment's recyclerView and swipeView fields to the views with ids
 * recyclerView and swipe_view under the given root, and sets them to null on unbind. A missing or
 * wrongly typed view makes findRequiredViewAsType throw.
 */
package com.bellerel.footbagram.ui.fragments.LiveScore;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class LiveScoreTabFragment_ViewBinding implements Unbinder {
  private LiveScoreTabFragment target;

  public LiveScoreTabFragment_ViewBinding(LiveScoreTabFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveScoreTabFragment target = this.target;
    // Unbinding works only once: target is cleared right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeView = null;
  }
}
