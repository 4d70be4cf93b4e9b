/*
 * Looks up the title, nested list, card and empty-message views in an inflated lineup section row
 * and stores them on a MatchLineUpAdapter.ItemViewHolder; unbind reverses this by nulling each
 * field.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;

import butterknife.internal.Utils;

public class MatchLineUpAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MatchLineUpAdapter.ItemViewHolder target;

  public MatchLineUpAdapter$ItemViewHolder_ViewBinding(MatchLineUpAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the row layout lacks the id or holds a view of another
    // type there, so the layout must declare all four ids with these types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cvRow = Utils.findRequiredViewAsType(source, R.id.cvRow, "field 'cvRow'", CardView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchLineUpAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw rather than act on an already
    // cleared holder.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.cvRow = null;
    target.tvEmpty = null;
  }
}
