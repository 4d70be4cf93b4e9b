/*
 * Connects ProfileShowClubInfoFragment to its inflated layout through ButterKnife's Unbinder
 * contract. The constructor looks up each view by resource id inside the given root view and
 * writes it straight into the fragment's package-private fields. unbind later clears every one of
 * those fields along with the stored target. The fields assigned and the fields cleared match one
 * for one, so adding a view to the fragment needs a line in both places.
 */
package com.bellerel.footbagram.ui.fragments.ShowUserProfile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;

public class ProfileShowClubInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is kept only until unbind, which sets it to null to mark the
   * bindings as cleared.
   */
  private ProfileShowClubInfoFragment target;

  /**
   * source must be the root of the fragment's inflated layout, because every lookup searches that
   * view tree by id.
   */
  public ProfileShowClubInfoFragment_ViewBinding(ProfileShowClubInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails rather than returning null when the id is absent or the view
    // has another type. The quoted text names the field in that error.
    target.etClubName = Utils.findRequiredViewAsType(source, R.id.etClubName, "field 'etClubName'", AppCompatEditText.class);
    target.inputClubName = Utils.findRequiredViewAsType(source, R.id.inputClubName, "field 'inputClubName'", TextInputLayout.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", AppCompatEditText.class);
    target.inputNickname = Utils.findRequiredViewAsType(source, R.id.inputNickname, "field 'inputNickname'", TextInputLayout.class);
    target.etFounder = Utils.findRequiredViewAsType(source, R.id.etFounder, "field 'etFounder'", AppCompatEditText.class);
    target.inputFounder = Utils.findRequiredViewAsType(source, R.id.inputFounder, "field 'inputFounder'", TextInputLayout.class);
    target.etOwner = Utils.findRequiredViewAsType(source, R.id.etOwner, "field 'etOwner'", AppCompatEditText.class);
    target.inputOwner = Utils.findRequiredViewAsType(source, R.id.inputOwner, "field 'inputOwner'", TextInputLayout.class);
    target.etManager = Utils.findRequiredViewAsType(source, R.id.etManager, "field 'etManager'", AppCompatEditText.class);
    target.inputManager = Utils.findRequiredViewAsType(source, R.id.inputManager, "field 'inputManager'", TextInputLayout.class);
    target.etEstablishmentDate = Utils.findRequiredViewAsType(source, R.id.etEstablishmentDate, "field 'etEstablishmentDate'", AppCompatEditText.class);
    target.inputEstablishmentDate = Utils.findRequiredViewAsType(source, R.id.inputEstablishmentDate, "field 'inputEstablishmentDate'", TextInputLayout.class);
    target.etStadiumName = Utils.findRequiredViewAsType(source, R.id.etStadiumName, "field 'etStadiumName'", AppCompatEditText.class);
    target.inputStadiumName = Utils.findRequiredViewAsType(source, R.id.inputStadiumName, "field 'inputStadiumName'", TextInputLayout.class);
    target.etCoachName = Utils.findRequiredViewAsType(source, R.id.etCoachName, "field 'etCoachName'", AppCompatEditText.class);
    target.inputCoachName = Utils.findRequiredViewAsType(source, R.id.inputCoachName, "field 'inputCoachName'", TextInputLayout.class);
    target.etShirtColor = Utils.findRequiredViewAsType(source, R.id.etShirtColor, "field 'etShirtColor'", AppCompatEditText.class);
    target.inputShirtColor = Utils.findRequiredViewAsType(source, R.id.inputShirtColor, "field 'inputShirtColor'", TextInputLayout.class);
    // These are the three display-state views (details list, loading spinner and empty-data
    // message) that populateClubInfo toggles.
    target.linClubInfo = Utils.findRequiredViewAsType(source, R.id.linClubInfo, "field 'linClubInfo'", LinearLayout.class);
    target.skClubLoading = Utils.findRequiredViewAsType(source, R.id.skClubLoading, "field 'skClubLoading'", SpinKitView.class);
    target.tvClubEmpty = Utils.findRequiredViewAsType(source, R.id.tvClubEmpty, "field 'tvClubEmpty'", TextView.class);
    target.etClubHistory = Utils.findRequiredViewAsType(source, R.id.etClubHistory, "field 'etClubHistory'", AppCompatEditText.class);
    target.inputClubHistory = Utils.findRequiredViewAsType(source, R.id.inputClubHistory, "field 'inputClubHistory'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing, so the fields below can still be reached after
    // this.target is nulled.
    ProfileShowClubInfoFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the fragment no longer holds views from this binding.
    target.etClubName = null;
    target.inputClubName = null;
    target.etNickname = null;
    target.inputNickname = null;
    target.etFounder = null;
    target.inputFounder = null;
    target.etOwner = null;
    target.inputOwner = null;
    target.etManager = null;
    target.inputManager = null;
    target.etEstablishmentDate = null;
    target.inputEstablishmentDate = null;
    target.etStadiumName = null;
    target.inputStadiumName = null;
    target.etCoachName = null;
    target.inputCoachName = null;
    target.etShirtColor = null;
    target.inputShirtColor = null;
    target.linClubInfo = null;
    target.skClubLoading = null;
    target.tvClubEmpty = null;
    target.etClubHistory = null;
    target.inputClubHistory = null;
  }
}
