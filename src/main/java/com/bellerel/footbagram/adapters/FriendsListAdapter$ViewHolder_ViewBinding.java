/*
 * Finds the five views of a follower row by id, stores them in the holder's fields, and clears
 * them on unbind. A second unbind throws, because the stored target is already null.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

public class FriendsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendsListAdapter.ViewHolder target;

  public FriendsListAdapter$ViewHolder_ViewBinding(FriendsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another class, so the
    // holder can use these fields without null checks.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.frameUnFollow = Utils.findRequiredViewAsType(source, R.id.frameUnFollow, "field 'frameUnFollow'", FrameLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.relRow = Utils.findRequiredViewAsType(source, R.id.relRow, "field 'relRow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FriendsListAdapter.ViewHolder target = this.target;
    // Clearing the target before nulling the fields makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.frameUnFollow = null;
    target.tvPosition = null;
    target.relRow = null;
  }
}
