/*
 * ButterKnife binding that fills the fragment's recyclerView and swipeView from the inflated view.
 * It fails if either id is missing or has the wrong type, and it clears both fields on unbind.
 */
package com.bellerel.footbagram.ui.fragments.Team;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class TeamNewsFragment_ViewBinding implements Unbinder {
  private TeamNewsFragment target;

  public TeamNewsFragment_ViewBinding(TeamNewsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
  }

  public void unbind() {
    TeamNewsFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeView = null;
  }
}
