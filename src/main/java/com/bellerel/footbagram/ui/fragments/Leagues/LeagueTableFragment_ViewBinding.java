/*
 * Acts as a ButterKnife Unbinder for LeagueTableFragment: it sets the fragment's recyclerView from
 * the inflated view and clears it again in unbind.
 */
package com.bellerel.footbagram.ui.fragments.Leagues;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class LeagueTableFragment_ViewBinding implements Unbinder {
  private LeagueTableFragment target;

  public LeagueTableFragment_ViewBinding(LeagueTableFragment leagueTableFragment,
      View view) {
    this.target = leagueTableFragment;
    // findRequiredViewAsType throws if R.id.recyclerView is missing from the layout or is not a
    // RecyclerView.
    leagueTableFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeagueTableFragment leagueTableFragment = this.target;
    if (leagueTableFragment != null) {
      // Because target is nulled first, a second call to unbind throws IllegalStateException
      // instead of clearing the field again.
      this.target = null;
      leagueTableFragment.recyclerView = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
