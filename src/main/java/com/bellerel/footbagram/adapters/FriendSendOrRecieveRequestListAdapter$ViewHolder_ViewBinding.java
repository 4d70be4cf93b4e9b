/*
 * Finds the eight views of a friend-request row by id, stores them in the holder's fields, and
 * clears those fields again on unbind. The constructor fills the fields and unbind empties them.
 * Because unbind nulls the stored target before anything else, a second unbind call throws instead
 * of running twice.
 */
package com.bellerel.footbagram.adapters;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

public class FriendSendOrRecieveRequestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendSendOrRecieveRequestListAdapter.ViewHolder target;

  public FriendSendOrRecieveRequestListAdapter$ViewHolder_ViewBinding(FriendSendOrRecieveRequestListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if source has no view with that id, or the view is of another
    // class, Utils throws at once rather than leaving the field null. The quoted field name is
    // only used in that error message.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.fabReject = Utils.findRequiredViewAsType(source, R.id.fabReject, "field 'fabReject'", FloatingActionButton.class);
    target.fabAccept = Utils.findRequiredViewAsType(source, R.id.fabAccept, "field 'fabAccept'", FloatingActionButton.class);
    target.linBtnHolder = Utils.findRequiredViewAsType(source, R.id.linBtnHolder, "field 'linBtnHolder'", LinearLayout.class);
    target.relHolder = Utils.findRequiredViewAsType(source, R.id.relHolder, "field 'relHolder'", RelativeLayout.class);
    target.cvRow = Utils.findRequiredViewAsType(source, R.id.cvRow, "field 'cvRow'", CardView.class);
  }

  @Override
  public void unbind() {
    FriendSendOrRecieveRequestListAdapter.ViewHolder target = this.target;
    // The target is read into a local and cleared before the fields are nulled, so a repeated
    // unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.imgAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.fabReject = null;
    target.fabAccept = null;
    target.linBtnHolder = null;
    target.relHolder = null;
    target.cvRow = null;
  }
}
