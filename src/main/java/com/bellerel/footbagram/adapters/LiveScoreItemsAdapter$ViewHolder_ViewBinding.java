package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.bellerel.footbagram.gpas.R;

/**
 * Fills one LiveScoreItemsAdapter.ViewHolder's fields from the match row by resource id, and
 * clears them on unbind.
 */
public class LiveScoreItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveScoreItemsAdapter.ViewHolder holder;

  public LiveScoreItemsAdapter$ViewHolder_ViewBinding(LiveScoreItemsAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvNameAway = a_2.a(source, R.id.tvNameAway, "field 'tvNameAway'", TextView.class);
    holder.imgAway = a_2.a(source, R.id.imgAway, "field 'imgAway'", ImageView.class);
    holder.relRow = a_2.a(source, R.id.relRow, "field 'relRow'", RelativeLayout.class);
    // tvTime shows either the start time, the live status, or a dash, depending on the bound
    // match.
    holder.tvTime = a_2.a(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    holder.tvHomeScore = a_2.a(source, R.id.tvHomeScore, "field 'tvHomeScore'", TextView.class);
    holder.tvAwayScore = a_2.a(source, R.id.tvAwayScore, "field 'tvAwayScore'", TextView.class);
    holder.imgHome = a_2.a(source, R.id.imgHome, "field 'imgHome'", ImageView.class);
    holder.tvNameHome = a_2.a(source, R.id.tvNameHome, "field 'tvNameHome'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveScoreItemsAdapter.ViewHolder holder = this.holder;
    // Unbinding is allowed once: holder is nulled first, so a repeat call throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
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
