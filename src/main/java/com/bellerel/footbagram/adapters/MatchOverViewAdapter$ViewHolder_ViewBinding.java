/*
 * Looks up the six views of a match event row (minute, event icon, player name, home section
 * container, assist name and row container) and stores them on a MatchOverViewAdapter.ViewHolder;
 * unbind nulls them again.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;

import butterknife.internal.Utils;

public class MatchOverViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MatchOverViewAdapter.ViewHolder target;

  public MatchOverViewAdapter$ViewHolder_ViewBinding(MatchOverViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // One binding serves both the home and the away event layouts, so each must declare all six
    // ids with these view types, or the lookup throws.
    target.tvEventMinute = Utils.findRequiredViewAsType(source, R.id.tvEventMinute, "field 'tvEventMinute'", TextView.class);
    target.imgEventType = Utils.findRequiredViewAsType(source, R.id.imgEventType, "field 'imgEventType'", ImageView.class);
    target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.tvPlayerName, "field 'tvPlayerName'", TextView.class);
    target.linItemSectionHome = Utils.findRequiredViewAsType(source, R.id.linItemSectionHome, "field 'linItemSectionHome'", LinearLayout.class);
    target.tvEventAssistName = Utils.findRequiredViewAsType(source, R.id.tvEventAssistName, "field 'tvEventAssistName'", TextView.class);
    target.relRow = Utils.findRequiredViewAsType(source, R.id.relRow, "field 'relRow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MatchOverViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.tvEventMinute = null;
    target.imgEventType = null;
    target.tvPlayerName = null;
    target.linItemSectionHome = null;
    target.tvEventAssistName = null;
    target.relRow = null;
  }
}
