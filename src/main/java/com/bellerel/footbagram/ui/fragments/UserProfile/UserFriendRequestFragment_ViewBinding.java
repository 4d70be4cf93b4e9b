/*
 * ButterKnife binding that looks up the fragment's seven views by id in the inflated layout and
 * assigns them to its package-visible fields. unbind sets the same fields back to null.
 * findRequiredViewAsType fails when a view is missing or has another type, so layout ids and field
 * types must stay in step. unbind may run only once: the target reference is cleared first, and a
 * second call throws IllegalStateException.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;

public class UserFriendRequestFragment_ViewBinding implements Unbinder {
  private UserFriendRequestFragment target;

  public UserFriendRequestFragment_ViewBinding(UserFriendRequestFragment target, View source) {
    this.target = target;

    target.imgRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgRefresh, "field 'imgRefresh'", ImageView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.relHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.relHeader, "field 'relHeader'", RelativeLayout.class);
    // Looked up untyped because the field is a plain View, so any view type in the layout fits.
    target.viewLine = butterknife.internal.Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.skLoading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.skLoading, "field 'skLoading'", SpinKitView.class);
    target.tvEmpty = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    UserFriendRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRefresh = null;
    target.tvTitle = null;
    target.relHeader = null;
    target.viewLine = null;
    target.viewPager = null;
    target.skLoading = null;
    target.tvEmpty = null;
  }
}
