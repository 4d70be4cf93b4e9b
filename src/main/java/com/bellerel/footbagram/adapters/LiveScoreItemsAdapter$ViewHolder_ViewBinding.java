/*
 * Binds the eight views of a single match row from the row view into
 * LiveScoreItemsAdapter.ViewHolder's fields: the team names, logos, scores, the time label and the
 * row container. Each view is looked up by id and checked against its field type, and unbind
 * releases the same eight fields.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class LiveScoreItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveScoreItemsAdapter.ViewHolder holder;

  public LiveScoreItemsAdapter$ViewHolder_ViewBinding(LiveScoreItemsAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // A missing id or a view of another type makes findRequiredViewAsType throw with the field
    // name in its message, so the row layout has to contain all eight ids.
    holder.tvNameAway = Utils.findRequiredViewAsType(source, R.id.tvNameAway, "field 'tvNameAway'", TextView.class);
    holder.imgAway = Utils.findRequiredViewAsType(source, R.id.imgAway, "field 'imgAway'", ImageView.class);
    holder.relRow = Utils.findRequiredViewAsType(source, R.id.relRow, "field 'relRow'", RelativeLayout.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    holder.tvHomeScore = Utils.findRequiredViewAsType(source, R.id.tvHomeScore, "field 'tvHomeScore'", TextView.class);
    holder.tvAwayScore = Utils.findRequiredViewAsType(source, R.id.tvAwayScore, "field 'tvAwayScore'", TextView.class);
    holder.imgHome = Utils.findRequiredViewAsType(source, R.id.imgHome, "field 'imgHome'", ImageView.class);
    holder.tvNameHome = Utils.findRequiredViewAsType(source, R.id.tvNameHome, "field 'tvNameHome'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveScoreItemsAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so a second unbind throws
    // IllegalStateException.
    this.holder = null;

    holder.tvNameAway = null;
    holder.imgAway = null;
    holder.relRow = null;
    holder.tvTime = null;
    holder.tvHomeScore = null;
    holder.tvAwayScore = null;
    holder.imgHome = null;
    holder.tvNameHome = null;
  }
}
