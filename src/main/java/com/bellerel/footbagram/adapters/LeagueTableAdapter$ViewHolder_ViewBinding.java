/*
 * Finds a league table card's title, nested list, card and group header by id, stores them in the
 * holder's fields, and clears them on unbind. A second unbind throws.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class LeagueTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeagueTableAdapter.ViewHolder target;

  public LeagueTableAdapter$ViewHolder_ViewBinding(LeagueTableAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes each lookup throw here, not later in the
    // holder.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cvRow = Utils.findRequiredViewAsType(source, R.id.cvRow, "field 'cvRow'", CardView.class);
    target.relHeaderHolder = Utils.findRequiredViewAsType(source, R.id.relHeaderHolder, "field 'relHeaderHolder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LeagueTableAdapter.ViewHolder target = this.target;
    // The target is cleared first, so calling unbind twice hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.cvRow = null;
    target.relHeaderHolder = null;
  }
}
