/*
 * Acts as a ButterKnife Unbinder for LeaguesFragment: it sets the recyclerView and swipeView
 * fields from the inflated view and nulls both in unbind.
 */
package com.bellerel.footbagram.ui.fragments.Leagues;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class LeaguesFragment_ViewBinding implements Unbinder {
  private LeaguesFragment target;

  public LeaguesFragment_ViewBinding(LeaguesFragment leaguesFragment,
      View view) {
    this.target = leaguesFragment;
    // Both lookups throw if their id is missing or the view has the wrong type, so the layout must
    // contain both recyclerView and swipe_view.
    leaguesFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    leaguesFragment.swipeView = Utils.findRequiredViewAsType(view, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaguesFragment leaguesFragment = this.target;
    if (leaguesFragment != null) {
      // target is cleared before the fields, so a second unbind throws IllegalStateException
      // instead of running twice.
      this.target = null;
      leaguesFragment.recyclerView = null;
      leaguesFragment.swipeView = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
