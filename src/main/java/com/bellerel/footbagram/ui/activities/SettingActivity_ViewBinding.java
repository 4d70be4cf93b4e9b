/*
 * Attaches the settings layout's three switches and five text rows to a SettingActivity's fields
 * by id, and clears them again on unbind.
 */
package com.bellerel.footbagram.ui.activities;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Every lookup is required. A missing id, or a view of a different class than named, throws
   * here, so the settings layout must contain all eight views.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.swEnableNotify = Utils.findRequiredViewAsType(source, R.id.swEnableNotify, "field 'swEnableNotify'", Switch.class);
    target.swEnableHotNews = Utils.findRequiredViewAsType(source, R.id.swEnableHotNews, "field 'swEnableHotNews'", Switch.class);
    target.swEnableMatchEvent = Utils.findRequiredViewAsType(source, R.id.swEnableMatchEvent, "field 'swEnableMatchEvent'", Switch.class);
    target.tvRateApp = Utils.findRequiredViewAsType(source, R.id.tvRateApp, "field 'tvRateApp'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tvLogout, "field 'tvLogout'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A repeated unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so setupListeners or loadSettings would throw if they ran
    // again.
    target.swEnableNotify = null;
    target.swEnableHotNews = null;
    target.swEnableMatchEvent = null;
    target.tvRateApp = null;
    target.tvAbout = null;
    target.tvShare = null;
    target.tvAppVersion = null;
    target.tvLogout = null;
  }
}
