/*
 * Fills a MatchLineUpItemsAdapter.ViewHolder with the avatar, name, substitution time, shirt
 * number and the two row containers found in an inflated player row, and nulls the same six fields
 * on unbind.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

import butterknife.internal.Utils;

public class MatchLineUpItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MatchLineUpItemsAdapter.ViewHolder target;

  public MatchLineUpItemsAdapter$ViewHolder_ViewBinding(MatchLineUpItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the player row layout lacks the id or holds a view of another type, so
    // a layout change must keep these six ids and their types.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tvPlayerNumber, "field 'tvPlayerNumber'", TextView.class);
    target.relItemNumber = Utils.findRequiredViewAsType(source, R.id.relItemNumber, "field 'relItemNumber'", RelativeLayout.class);
    target.relRow = Utils.findRequiredViewAsType(source, R.id.relRow, "field 'relRow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MatchLineUpItemsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind throws instead of acting on a
    // cleared holder.
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvPlayerNumber = null;
    target.relItemNumber = null;
    target.relRow = null;
  }
}
