/*
 * ButterKnife binding that looks up the fragment's six views by id in the inflated layout and
 * assigns them to its package-visible fields. unbind sets the same fields back to null.
 * findRequiredViewAsType fails when a view is missing or has another type, so layout ids and field
 * types must stay in step. unbind may run only once: the target reference is cleared first, and a
 * second call throws IllegalStateException.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;

public class UserFavoriteDataFragment_ViewBinding implements Unbinder {
  private UserFavoriteDataFragment target;

  public UserFavoriteDataFragment_ViewBinding(UserFavoriteDataFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.imgFPUpdate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgFPUpdate, "field 'imgFPUpdate'", ImageView.class);
    target.tvProvinceName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvProvinceName, "field 'tvProvinceName'", TextView.class);
    target.skFPLoading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.skFPLoading, "field 'skFPLoading'", SpinKitView.class);
    target.imgFTUpdate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgFTUpdate, "field 'imgFTUpdate'", ImageView.class);
    target.rvFavoriteTeam = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvFavoriteTeam, "field 'rvFavoriteTeam'", RecyclerView.class);
    target.skFTLoading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.skFTLoading, "field 'skFTLoading'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    UserFavoriteDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFPUpdate = null;
    target.tvProvinceName = null;
    target.skFPLoading = null;
    target.imgFTUpdate = null;
    target.rvFavoriteTeam = null;
    target.skFTLoading = null;
  }
}
