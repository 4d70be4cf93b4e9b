/*
 * Connects ProfileContactInfoFragment's annotated view fields to the views of an inflated layout
 * and later disconnects them. The constructor looks up each of the 21 fields by its resource id in
 * the source view and stores the result in the fragment. unbind then nulls those same fields and
 * the link to the fragment. It may be called only once per binding.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class ProfileContactInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind. Its null value is how a second
   * unbind call is detected.
   */
  private ProfileContactInfoFragment target;

  @UiThread
  public ProfileContactInfoFragment_ViewBinding(ProfileContactInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source. The quoted field text names
    // the field in that error, and the view is cast to the class given.
    target.imgSave = Utils.findRequiredViewAsType(source, R.id.imgSave, "field 'imgSave'", AppCompatImageView.class);
    // Each remaining lookup pairs a text field with its TextInputLayout wrapper; the fragment
    // later sets errors on the wrappers.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", AppCompatEditText.class);
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id.inputAddress, "field 'inputAddress'", TextInputLayout.class);
    target.etTell = Utils.findRequiredViewAsType(source, R.id.etTell, "field 'etTell'", AppCompatEditText.class);
    target.inputTell = Utils.findRequiredViewAsType(source, R.id.inputTell, "field 'inputTell'", TextInputLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", AppCompatEditText.class);
    target.inputMobile = Utils.findRequiredViewAsType(source, R.id.inputMobile, "field 'inputMobile'", TextInputLayout.class);
    target.etWebSite = Utils.findRequiredViewAsType(source, R.id.etWebSite, "field 'etWebSite'", AppCompatEditText.class);
    target.inputWebSite = Utils.findRequiredViewAsType(source, R.id.inputWebSite, "field 'inputWebSite'", TextInputLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AppCompatEditText.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.inputEmail, "field 'inputEmail'", TextInputLayout.class);
    target.etTelegram = Utils.findRequiredViewAsType(source, R.id.etTelegram, "field 'etTelegram'", AppCompatEditText.class);
    target.inputTelegram = Utils.findRequiredViewAsType(source, R.id.inputTelegram, "field 'inputTelegram'", TextInputLayout.class);
    target.etInstagram = Utils.findRequiredViewAsType(source, R.id.etInstagram, "field 'etInstagram'", AppCompatEditText.class);
    target.inputInstagram = Utils.findRequiredViewAsType(source, R.id.inputInstagram, "field 'inputInstagram'", TextInputLayout.class);
    target.etTwitter = Utils.findRequiredViewAsType(source, R.id.etTwitter, "field 'etTwitter'", AppCompatEditText.class);
    target.inputTwitter = Utils.findRequiredViewAsType(source, R.id.inputTwitter, "field 'inputTwitter'", TextInputLayout.class);
    target.etFacebook = Utils.findRequiredViewAsType(source, R.id.etFacebook, "field 'etFacebook'", AppCompatEditText.class);
    target.inputFacebook = Utils.findRequiredViewAsType(source, R.id.inputFacebook, "field 'inputFacebook'", TextInputLayout.class);
    target.etLinkedin = Utils.findRequiredViewAsType(source, R.id.etLinkedin, "field 'etLinkedin'", AppCompatEditText.class);
    target.inputLinkedin = Utils.findRequiredViewAsType(source, R.id.inputLinkedin, "field 'inputLinkedin'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileContactInfoFragment target = this.target;
    // A second call finds target already null and fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer refers to the fragment once
    // this call returns.
    this.target = null;

    // Nulls all 21 fields so the fragment keeps no references to the views after unbinding.
    target.imgSave = null;
    target.etAddress = null;
    target.inputAddress = null;
    target.etTell = null;
    target.inputTell = null;
    target.etMobile = null;
    target.inputMobile = null;
    target.etWebSite = null;
    target.inputWebSite = null;
    target.etEmail = null;
    target.inputEmail = null;
    target.etTelegram = null;
    target.inputTelegram = null;
    target.etInstagram = null;
    target.inputInstagram = null;
    target.etTwitter = null;
    target.inputTwitter = null;
    target.etFacebook = null;
    target.inputFacebook = null;
    target.etLinkedin = null;
    target.inputLinkedin = null;
  }
}
