/*
 * Assigns LeagueActivity's logo, spinner, name and country fields from the root view passed in,
 * and clears them again on unbind. The constructor must run before the activity uses these fields.
 */
package com.bellerel.footbagram.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;

/**
 * Binds the header views of LeagueActivity by id.
 */
public class LeagueActivity_ViewBinding implements Unbinder {
  private LeagueActivity target;

  public LeagueActivity_ViewBinding(LeagueActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or its view is not of the given
    // class, and the message names the field.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.skImageLoading = Utils.findRequiredViewAsType(source, R.id.skImageLoading, "field 'skImageLoading'", SpinKitView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    LeagueActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are set to null, so it holds no view after unbinding.
    target.imgLogo = null;
    target.skImageLoading = null;
    target.tvName = null;
    target.tvCountry = null;
  }
}
