/*
 * Fills a FavoriteTeamItemsAdapter.ViewHolder's logo image, checkLike checkbox and row container
 * from its row view, looking each one up by id and required type. unbind nulls all three so the
 * holder stops referencing the views.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class FavoriteTeamItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoriteTeamItemsAdapter.ViewHolder target;

  public FavoriteTeamItemsAdapter$ViewHolder_ViewBinding(FavoriteTeamItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.checkLike = Utils.findRequiredViewAsType(source, R.id.checkLike, "field 'checkLike'", AppCompatCheckBox.class);
    target.relRow = Utils.findRequiredViewAsType(source, R.id.relRow, "field 'relRow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FavoriteTeamItemsAdapter.ViewHolder target = this.target;
    // Target is cleared before the fields, so a repeated unbind throws IllegalStateException
    // rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.checkLike = null;
    target.relRow = null;
  }
}
