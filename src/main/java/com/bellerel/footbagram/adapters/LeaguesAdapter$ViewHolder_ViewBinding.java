/*
 * Sets the four view fields of a leagues-list row holder by looking each id up in the row view,
 * with a type check that throws if an id is missing or of the wrong type; unbind nulls them again.
 * The stored holder reference is cleared first, so a second unbind throws IllegalStateException.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class LeaguesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaguesAdapter.ViewHolder holder;

  public LeaguesAdapter$ViewHolder_ViewBinding(LeaguesAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.imgCountryLogo = Utils.findRequiredViewAsType(source, R.id.imgCountryLogo, "field 'imgCountryLogo'", ImageView.class);
    holder.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tvLeagueName, "field 'tvLeagueName'", TextView.class);
    holder.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
    holder.cvRow = Utils.findRequiredViewAsType(source, R.id.cvRow, "field 'cvRow'", CardView.class);
  }

  @Override
  public void unbind() {
    LeaguesAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imgCountryLogo = null;
    holder.tvLeagueName = null;
    holder.tvCountryName = null;
    holder.cvRow = null;
  }
}
