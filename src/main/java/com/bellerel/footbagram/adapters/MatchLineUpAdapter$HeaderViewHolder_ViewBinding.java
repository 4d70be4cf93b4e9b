/*
 * Binds the home and away buttons of the lineup header row into a
 * MatchLineUpAdapter.HeaderViewHolder by looking them up in the inflated row and assigning its
 * fields; unbind nulls them again.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;

import butterknife.internal.Utils;

public class MatchLineUpAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MatchLineUpAdapter.HeaderViewHolder target;

  public MatchLineUpAdapter$HeaderViewHolder_ViewBinding(MatchLineUpAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.btnLineupHome = Utils.findRequiredViewAsType(source, R.id.btnLineupHome, "field 'btnLineupHome'", Button.class);
    target.btnLineupAway = Utils.findRequiredViewAsType(source, R.id.btnLineupAway, "field 'btnLineupAway'", Button.class);
  }

  @Override
  public void unbind() {
    MatchLineUpAdapter.HeaderViewHolder target = this.target;
    // target is nulled below, so a second unbind call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLineupHome = null;
    target.btnLineupAway = null;
  }
}
