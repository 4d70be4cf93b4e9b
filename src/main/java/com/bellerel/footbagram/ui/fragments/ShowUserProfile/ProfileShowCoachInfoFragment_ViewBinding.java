/*
 * Binds ProfileShowCoachInfoFragment's view fields to views from its inflated layout and clears
 * them again on unbind, implementing ButterKnife's Unbinder. Each lookup is by resource id within
 * the root view passed to the constructor. unbind nulls exactly the eleven fields the constructor
 * set, plus its own target.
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

public class ProfileShowCoachInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Its nullness is the only record of whether
   * the bindings were cleared.
   */
  private ProfileShowCoachInfoFragment target;

  public ProfileShowCoachInfoFragment_ViewBinding(ProfileShowCoachInfoFragment target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes this lookup fail immediately, with the
    // quoted field name in the error.
    target.etCurrentClub = Utils.findRequiredViewAsType(source, R.id.etCurrentClub, "field 'etCurrentClub'", AppCompatEditText.class);
    target.inputCurrentClub = Utils.findRequiredViewAsType(source, R.id.inputCurrentClub, "field 'inputCurrentClub'", TextInputLayout.class);
    target.etPost = Utils.findRequiredViewAsType(source, R.id.etPost, "field 'etPost'", AppCompatEditText.class);
    target.inputPost = Utils.findRequiredViewAsType(source, R.id.inputPost, "field 'inputPost'", TextInputLayout.class);
    target.etLevel = Utils.findRequiredViewAsType(source, R.id.etLevel, "field 'etLevel'", AppCompatEditText.class);
    target.inputLevel = Utils.findRequiredViewAsType(source, R.id.inputLevel, "field 'inputLevel'", TextInputLayout.class);
    target.etHistory = Utils.findRequiredViewAsType(source, R.id.etHistory, "field 'etHistory'", AppCompatEditText.class);
    target.inputHistory = Utils.findRequiredViewAsType(source, R.id.inputHistory, "field 'inputHistory'", TextInputLayout.class);
    target.linCoachInfo = Utils.findRequiredViewAsType(source, R.id.linCoachInfo, "field 'linCoachInfo'", LinearLayout.class);
    target.skCoachLoading = Utils.findRequiredViewAsType(source, R.id.skCoachLoading, "field 'skCoachLoading'", SpinKitView.class);
    target.tvCoachEmpty = Utils.findRequiredViewAsType(source, R.id.tvCoachEmpty, "field 'tvCoachEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileShowCoachInfoFragment target = this.target;
    // Guards against a double unbind: the second call throws IllegalStateException instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the fragment no longer references any view obtained by this binding.
    target.etCurrentClub = null;
    target.inputCurrentClub = null;
    target.etPost = null;
    target.inputPost = null;
    target.etLevel = null;
    target.inputLevel = null;
    target.etHistory = null;
    target.inputHistory = null;
    target.linCoachInfo = null;
    target.skCoachLoading = null;
    target.tvCoachEmpty = null;
  }
}
