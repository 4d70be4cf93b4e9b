/*
 * Fills the ten view fields of a league-table row holder and clears them again in unbind. Each
 * field is looked up by resource id in the given row view and checked against its field type.
 * ButterKnife.bind on a LeagueTableItemsAdapter.ViewHolder reaches this constructor, so the fields
 * are set before the holder's constructor goes on to use them.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class LeagueTableItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeagueTableItemsAdapter.ViewHolder holder;

  public LeagueTableItemsAdapter$ViewHolder_ViewBinding(LeagueTableItemsAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws when an id is missing from source or the view is of another
    // type, naming the field in its message, so the row layout must hold every id used here.
    holder.imgTeamFlag = Utils.findRequiredViewAsType(source, R.id.imgTeamFlag, "field 'imgTeamFlag'", ImageView.class);
    holder.linRow = Utils.findRequiredViewAsType(source, R.id.linRow, "field 'linRow'", LinearLayout.class);
    holder.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    holder.tvGameCount = Utils.findRequiredViewAsType(source, R.id.tvGameCount, "field 'tvGameCount'", TextView.class);
    holder.tvWin = Utils.findRequiredViewAsType(source, R.id.tvWin, "field 'tvWin'", TextView.class);
    holder.tvEqual = Utils.findRequiredViewAsType(source, R.id.tvEqual, "field 'tvEqual'", TextView.class);
    holder.tvLost = Utils.findRequiredViewAsType(source, R.id.tvLost, "field 'tvLost'", TextView.class);
    holder.tvDifference = Utils.findRequiredViewAsType(source, R.id.tvDifference, "field 'tvDifference'", TextView.class);
    holder.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    holder.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    LeagueTableItemsAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes unbind one-shot: a second call finds null and
    // throws IllegalStateException.
    this.holder = null;

    holder.imgTeamFlag = null;
    holder.linRow = null;
    holder.tvTeamName = null;
    holder.tvGameCount = null;
    holder.tvWin = null;
    holder.tvEqual = null;
    holder.tvLost = null;
    holder.tvDifference = null;
    holder.tvScore = null;
    holder.tvPosition = null;
  }
}
