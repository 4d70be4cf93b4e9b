/*
 * Binds ProfileFragment's view fields to an inflated layout and releases them again. The
 * constructor resolves each of the 23 fields by resource id in the source view and assigns it to
 * the fragment. unbind clears the link to the fragment and sets every one of those fields back to
 * null. The constructor and unbind are meant to be used once each, in that order, and a repeated
 * unbind throws.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is non-null between construction and the first
   * unbind call.
   */
  private ProfileFragment target;

  /**
   * Meant to run on the main thread, since it reads from the view hierarchy.
   */
  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source, and the quoted field text names the
    // failing field in that error.
    target.imgLogout = Utils.findRequiredViewAsType(source, R.id.imgLogout, "field 'imgLogout'", ImageView.class);
    target.imgEditPersonalInfoProfile = Utils.findRequiredViewAsType(source, R.id.imgEditPersonalInfoProfile, "field 'imgEditPersonalInfoProfile'", ImageView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.imgSetting, "field 'imgSetting'", ImageView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.relAvatar = Utils.findRequiredViewAsType(source, R.id.relAvatar, "field 'relAvatar'", RelativeLayout.class);
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvSpecialProfile = Utils.findRequiredViewAsType(source, R.id.tvSpecialProfile, "field 'tvSpecialProfile'", TextView.class);
    // imgAvatar is resolved as a CircularImageView from the shapeimageview library rather than a
    // plain ImageView.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
    // Uses findRequiredView with no type argument, so viewLine3 is stored as a plain View with no
    // cast.
    target.viewLine3 = Utils.findRequiredView(source, R.id.viewLine3, "field 'viewLine3'");
    target.tvPostCount = Utils.findRequiredViewAsType(source, R.id.tvPostCount, "field 'tvPostCount'", TextView.class);
    target.linPostCount = Utils.findRequiredViewAsType(source, R.id.linPostCount, "field 'linPostCount'", LinearLayout.class);
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tvFriends, "field 'tvFriends'", TextView.class);
    target.linFriends = Utils.findRequiredViewAsType(source, R.id.linFriends, "field 'linFriends'", LinearLayout.class);
    target.tvFriendRequests = Utils.findRequiredViewAsType(source, R.id.tvFriendRequests, "field 'tvFriendRequests'", TextView.class);
    target.linFriendRequests = Utils.findRequiredViewAsType(source, R.id.linFriendRequests, "field 'linFriendRequests'", LinearLayout.class);
    // The SwipeRefreshLayout wraps the profile content, so it is bound like any other required
    // view.
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);
    target.imgAdminTick = Utils.findRequiredViewAsType(source, R.id.imgAdminTick, "field 'imgAdminTick'", ImageView.class);
    target.imgReceivedFriendRequest = Utils.findRequiredViewAsType(source, R.id.imgReceivedFriendRequest, "field 'imgReceivedFriendRequest'", ImageView.class);
    target.imgSendFriendRequest = Utils.findRequiredViewAsType(source, R.id.imgSendFriendRequest, "field 'imgSendFriendRequest'", ImageView.class);
    target.imgChangeAvatar = Utils.findRequiredViewAsType(source, R.id.imgChangeAvatar, "field 'imgChangeAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Rejects a second unbind, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all 23 view references held by the fragment so they do not outlive unbinding.
    target.imgLogout = null;
    target.imgEditPersonalInfoProfile = null;
    target.imgSetting = null;
    target.tvContact = null;
    target.relAvatar = null;
    target.relSearch = null;
    target.tvName = null;
    target.tvType = null;
    target.tvDescription = null;
    target.tvSpecialProfile = null;
    target.imgAvatar = null;
    target.viewLine3 = null;
    target.tvPostCount = null;
    target.linPostCount = null;
    target.tvFriends = null;
    target.linFriends = null;
    target.tvFriendRequests = null;
    target.linFriendRequests = null;
    target.swipeView = null;
    target.imgAdminTick = null;
    target.imgReceivedFriendRequest = null;
    target.imgSendFriendRequest = null;
    target.imgChangeAvatar = null;
  }
}
