/*
 * Looks up the six views of a live-score competition row by resource id in the row view, including
 * its nested RecyclerView, and stores them in LiveScoreAdapter.ViewHolder's fields. A missing id
 * or a view of another type throws, naming the field. unbind nulls the six fields after clearing
 * its own holder reference, so calling it twice throws IllegalStateException.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class LiveScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveScoreAdapter.ViewHolder holder;

  public LiveScoreAdapter$ViewHolder_ViewBinding(LiveScoreAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The nested list found here is the one LiveScoreAdapter fills with a match adapter on each
    // bind.
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    holder.cvRow = Utils.findRequiredViewAsType(source, R.id.cvRow, "field 'cvRow'", CardView.class);
    holder.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    holder.relHeader = Utils.findRequiredViewAsType(source, R.id.relHeader, "field 'relHeader'", RelativeLayout.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveScoreAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTitle = null;
    holder.recyclerView = null;
    holder.cvRow = null;
    holder.imgLogo = null;
    holder.relHeader = null;
    holder.tvDate = null;
  }
}
