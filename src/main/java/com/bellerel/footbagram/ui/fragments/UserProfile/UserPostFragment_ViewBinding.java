/*
 * ButterKnife binding for the view fields of the abstract UserPostFragment, so any subclass
 * instance can be bound through it. The constructor looks up eight views by id in the inflated
 * layout and assigns them, and unbind sets the same fields back to null. findRequiredViewAsType
 * fails when a view is missing or has another type, so every subclass layout must contain all
 * these ids. unbind may run only once: the target reference is cleared first, and a second call
 * throws IllegalStateException.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.customControll.WrapContentHeightViewPager;

public class UserPostFragment_ViewBinding implements Unbinder {
  private UserPostFragment target;

  public UserPostFragment_ViewBinding(UserPostFragment target, View source) {
    this.target = target;

    target.imgPostRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgPostRefresh, "field 'imgPostRefresh'", ImageView.class);
    target.tvPostTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvPostTitle, "field 'tvPostTitle'", TextView.class);
    target.relPostHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.relPostHeader, "field 'relPostHeader'", RelativeLayout.class);
    // Looked up untyped because the field is a plain View, so any view type in the layout fits.
    target.viewPostLine = butterknife.internal.Utils.findRequiredView(source, R.id.viewPostLine, "field 'viewPostLine'");
    // Typed as the custom pager, so the layout element must be a WrapContentHeightViewPager or a
    // subclass of it.
    target.viewPagerPost = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewPagerPost, "field 'viewPagerPost'", WrapContentHeightViewPager.class);
    target.skPostLoading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.skPostLoading, "field 'skPostLoading'", SpinKitView.class);
    target.tvPostEmpty = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvPostEmpty, "field 'tvPostEmpty'", TextView.class);
    target.tvPostMore = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvPostMore, "field 'tvPostMore'", TextView.class);
  }

  @Override
  public void unbind() {
    UserPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPostRefresh = null;
    target.tvPostTitle = null;
    target.relPostHeader = null;
    target.viewPostLine = null;
    target.viewPagerPost = null;
    target.skPostLoading = null;
    target.tvPostEmpty = null;
    target.tvPostMore = null;
  }
}
