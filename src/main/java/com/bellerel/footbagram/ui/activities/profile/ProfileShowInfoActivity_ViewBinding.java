/*
 * Connects the profile screen's layout views to fields on ProfileShowInfoActivity and disconnects
 * them later, following the ButterKnife binder pattern. The constructor looks up each view by
 * resource id inside the given root and assigns it to the matching activity field. unbind clears
 * those same fields and the stored target. The constructor needs the layout already inflated into
 * source, and unbind may run only once per binding.
 */
package com.bellerel.footbagram.ui.activities.profile;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

/**
 * Implements Unbinder so the owner can hold the binding as a generic handle and release all views
 * with one call.
 */
public class ProfileShowInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as the sign of a second call.
   */
  private ProfileShowInfoActivity target;

  public ProfileShowInfoActivity_ViewBinding(ProfileShowInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class. A layout change that drops or retypes one of these views therefore shows up at bind
    // time, and the quoted field text names the field in that failure's message.
    target.imgReportUser = Utils.findRequiredViewAsType(source, R.id.imgReportUser, "field 'imgReportUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // viewLine3 is bound as a plain View through findRequiredView, so any view type in the layout
    // is accepted for it.
    target.viewLine3 = Utils.findRequiredView(source, R.id.viewLine3, "field 'viewLine3'");
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvFriendStatus = Utils.findRequiredViewAsType(source, R.id.tvFriendStatus, "field 'tvFriendStatus'", TextView.class);
    target.tvFriendRequest = Utils.findRequiredViewAsType(source, R.id.tvFriendRequest, "field 'tvFriendRequest'", TextView.class);
    target.relFriendRequest = Utils.findRequiredViewAsType(source, R.id.relFriendRequest, "field 'relFriendRequest'", RelativeLayout.class);
    target.tvRejectFriendRequest = Utils.findRequiredViewAsType(source, R.id.tvRejectFriendRequest, "field 'tvRejectFriendRequest'", TextView.class);
    target.relRejectFriendRequest = Utils.findRequiredViewAsType(source, R.id.relRejectFriendRequest, "field 'relRejectFriendRequest'", RelativeLayout.class);
    target.linFriendRequestHolder = Utils.findRequiredViewAsType(source, R.id.linFriendRequestHolder, "field 'linFriendRequestHolder'", LinearLayout.class);
    target.tvPostCount = Utils.findRequiredViewAsType(source, R.id.tvPostCount, "field 'tvPostCount'", TextView.class);
    target.linPostCount = Utils.findRequiredViewAsType(source, R.id.linPostCount, "field 'linPostCount'", LinearLayout.class);
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tvFriends, "field 'tvFriends'", TextView.class);
    target.linFriends = Utils.findRequiredViewAsType(source, R.id.linFriends, "field 'linFriends'", LinearLayout.class);
    target.cvHolder1 = Utils.findRequiredViewAsType(source, R.id.cvHolder1, "field 'cvHolder1'", CardView.class);
    // The avatar must be a CircularImageView from the shapeimageview library; a plain ImageView
    // under this id fails the type check.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
    target.relAvatar = Utils.findRequiredViewAsType(source, R.id.relAvatar, "field 'relAvatar'", RelativeLayout.class);
    target.tvPersonalInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvPersonalInfoTitle, "field 'tvPersonalInfoTitle'", TextView.class);
    target.framePersonalInfo = Utils.findRequiredViewAsType(source, R.id.framePersonalInfo, "field 'framePersonalInfo'", FrameLayout.class);
    target.tvSpecializedInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvSpecializedInfoTitle, "field 'tvSpecializedInfoTitle'", TextView.class);
    target.frameSpecializedInfo = Utils.findRequiredViewAsType(source, R.id.frameSpecializedInfo, "field 'frameSpecializedInfo'", FrameLayout.class);
    target.cvSpecializedInfoHolder = Utils.findRequiredViewAsType(source, R.id.cvSpecializedInfoHolder, "field 'cvSpecializedInfoHolder'", CardView.class);
    target.tvContactInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvContactInfoTitle, "field 'tvContactInfoTitle'", TextView.class);
    target.frameContactInfo = Utils.findRequiredViewAsType(source, R.id.frameContactInfo, "field 'frameContactInfo'", FrameLayout.class);
    target.tvPostInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvPostInfoTitle, "field 'tvPostInfoTitle'", TextView.class);
    target.framePostsInfo = Utils.findRequiredViewAsType(source, R.id.framePostsInfo, "field 'framePostsInfo'", FrameLayout.class);
    // Each new bound field needs both a lookup here and a matching null assignment in unbind, or
    // the activity keeps a reference to that view after unbinding.
    target.imgAdminTick = Utils.findRequiredViewAsType(source, R.id.imgAdminTick, "field 'imgAdminTick'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the view fields can still be nulled after
    // this.target becomes null.
    ProfileShowInfoActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views; the activity must not use
    // these fields after unbind.
    target.imgReportUser = null;
    target.tvName = null;
    target.tvType = null;
    target.viewLine3 = null;
    target.tvDescription = null;
    target.tvFriendStatus = null;
    target.tvFriendRequest = null;
    target.relFriendRequest = null;
    target.tvRejectFriendRequest = null;
    target.relRejectFriendRequest = null;
    target.linFriendRequestHolder = null;
    target.tvPostCount = null;
    target.linPostCount = null;
    target.tvFriends = null;
    target.linFriends = null;
    target.cvHolder1 = null;
    target.imgAvatar = null;
    target.relAvatar = null;
    target.tvPersonalInfoTitle = null;
    target.framePersonalInfo = null;
    target.tvSpecializedInfoTitle = null;
    target.frameSpecializedInfo = null;
    target.cvSpecializedInfoHolder = null;
    target.tvContactInfoTitle = null;
    target.frameContactInfo = null;
    target.tvPostInfoTitle = null;
    target.framePostsInfo = null;
    target.imgAdminTick = null;
  }
}
