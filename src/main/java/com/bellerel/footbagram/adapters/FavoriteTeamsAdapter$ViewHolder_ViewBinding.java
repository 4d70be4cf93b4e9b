/*
 * Binds a FavoriteTeamsAdapter.ViewHolder to its title, logo, empty message, nested team list and
 * card views. Each view is found by id and checked against its expected type, so a mismatched
 * layout fails immediately. unbind clears the target first, throwing IllegalStateException if that
 * already happened, and then nulls all five fields so the holder no longer keeps the row's views.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class FavoriteTeamsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoriteTeamsAdapter.ViewHolder target;

  public FavoriteTeamsAdapter$ViewHolder_ViewBinding(FavoriteTeamsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // This is the nested list whose adapter FavoriteTeamsAdapter replaces for each bound group.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cvRow = Utils.findRequiredViewAsType(source, R.id.cvRow, "field 'cvRow'", CardView.class);
  }

  @Override
  public void unbind() {
    FavoriteTeamsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgLogo = null;
    target.tvEmpty = null;
    target.recyclerView = null;
    target.cvRow = null;
  }
}
