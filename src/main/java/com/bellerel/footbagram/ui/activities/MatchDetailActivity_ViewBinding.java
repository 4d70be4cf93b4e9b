/*
 * Fills the thirteen view fields of MatchDetailActivity from its inflated layout and clears them
 * on unbind. Each lookup uses findRequiredViewAsType, which throws when an id is missing from the
 * layout or the view has a different type, so the layout must contain every id listed. The quoted
 * field name only appears in that error message. The pager is looked up by R.id.viewPager here,
 * while MainActivity's binding uses R.id.viewpager, so the two layouts use different ids.
 */
package com.bellerel.footbagram.ui.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.mkdevlibrary.customControll.AutoScrollTextView;

public class MatchDetailActivity_ViewBinding implements Unbinder {
  private MatchDetailActivity target;

  /**
   * The activity's header and pager code reads these fields and would hit null references if it
   * ran before this constructor.
   */
  public MatchDetailActivity_ViewBinding(MatchDetailActivity target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.imgHome, "field 'imgHome'", ImageView.class);
    target.tvNameHome = Utils.findRequiredViewAsType(source, R.id.tvNameHome, "field 'tvNameHome'", AutoScrollTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvHomeScore = Utils.findRequiredViewAsType(source, R.id.tvHomeScore, "field 'tvHomeScore'", TextView.class);
    target.tvAwayScore = Utils.findRequiredViewAsType(source, R.id.tvAwayScore, "field 'tvAwayScore'", TextView.class);
    target.tvDivider = Utils.findRequiredViewAsType(source, R.id.tvDivider, "field 'tvDivider'", TextView.class);
    target.imgAway = Utils.findRequiredViewAsType(source, R.id.imgAway, "field 'imgAway'", ImageView.class);
    target.tvNameAway = Utils.findRequiredViewAsType(source, R.id.tvNameAway, "field 'tvNameAway'", AutoScrollTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.linTeamAway = Utils.findRequiredViewAsType(source, R.id.linTeamAway, "field 'linTeamAway'", LinearLayout.class);
    target.linTeamHome = Utils.findRequiredViewAsType(source, R.id.linTeamHome, "field 'linTeamHome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchDetailActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null. After unbinding, any
    // activity method that touches these views fails with a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.imgHome = null;
    target.tvNameHome = null;
    target.tvStatus = null;
    target.tvHomeScore = null;
    target.tvAwayScore = null;
    target.tvDivider = null;
    target.imgAway = null;
    target.tvNameAway = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.linTeamAway = null;
    target.linTeamHome = null;
  }
}
