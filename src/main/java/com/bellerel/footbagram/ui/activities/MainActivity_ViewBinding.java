/*
 * Assigns MainActivity's two view fields from its inflated layout and clears them again on unbind.
 * findRequiredViewAsType fails if an id is missing or the view has another type.
 */
package com.bellerel.footbagram.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.mkdevlibrary.customControll.NoSwipePager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.pagerBottomBar = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pagerBottomBar'", NoSwipePager.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", AHBottomNavigation.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerBottomBar = null;
    target.bottomNavigation = null;
  }
}
