/*
 * Binds LiveScoreFragment's tab layout and view pager fields to the views with matching ids under
 * the given root, and clears them again on unbind. findRequiredViewAsType throws if a view is
 * missing or has the wrong type, and its error message names the field.
 */
package com.bellerel.footbagram.ui.fragments.LiveScore;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class LiveScoreFragment_ViewBinding implements Unbinder {
  private LiveScoreFragment target;

  public LiveScoreFragment_ViewBinding(LiveScoreFragment target, View source) {
    this.target = target;

    target.tabLayoutLiveScore = Utils.findRequiredViewAsType(source, R.id.tabLayoutLiveScore, "field 'tabLayoutLiveScore'", TabLayout.class);
    target.viewPagerLiveScore = Utils.findRequiredViewAsType(source, R.id.viewPagerLiveScore, "field 'viewPagerLiveScore'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LiveScoreFragment target = this.target;
    // Unbinding works only once: target is cleared right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutLiveScore = null;
    target.viewPagerLiveScore = null;
  }
}
