/*
 * Binds the player screen's views onto a PlayerActivity and detaches them again. The views are an
 * avatar image, a scrolling name, several stat labels and two cards. The constructor finds each
 * view by id inside the given source view and stores it in the matching field. unbind clears those
 * same fields and can succeed only once.
 */
package com.bellerel.footbagram.ui.activities;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.mkdevlibrary.customControll.AutoScrollTextView;

public class PlayerActivity_ViewBinding implements Unbinder {
  private PlayerActivity target;

  /**
   * Every lookup is required. ButterKnife's findRequiredViewAsType throws if source lacks the id
   * or the view is not of the named class, so the layout must hold all thirteen ids before the
   * activity can bind.
   */
  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AutoScrollTextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.cvOnePart = Utils.findRequiredViewAsType(source, R.id.cvOnePart, "field 'cvOnePart'", CardView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tvPlayCount, "field 'tvPlayCount'", TextView.class);
    target.tvTimeInMain = Utils.findRequiredViewAsType(source, R.id.tvTimeInMain, "field 'tvTimeInMain'", TextView.class);
    target.tvYellow = Utils.findRequiredViewAsType(source, R.id.tvYellow, "field 'tvYellow'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tvRed, "field 'tvRed'", TextView.class);
    target.cvTwoPart = Utils.findRequiredViewAsType(source, R.id.cvTwoPart, "field 'cvTwoPart'", CardView.class);
  }

  @Override
  public void unbind() {
    PlayerActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails fast with this exception
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null, and the views are no longer
    // held through the activity.
    target.imgAvatar = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.cvOnePart = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvPlayCount = null;
    target.tvTimeInMain = null;
    target.tvYellow = null;
    target.tvRed = null;
    target.cvTwoPart = null;
  }
}
