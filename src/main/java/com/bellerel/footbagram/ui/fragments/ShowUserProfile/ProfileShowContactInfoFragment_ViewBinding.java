/*
 * Implements ButterKnife's Unbinder for ProfileShowContactInfoFragment. The constructor fills the
 * fragment's package-private view fields by looking up each id inside the root view it is given,
 * and unbind releases those references by setting them to null. The fields covered are the ten
 * text inputs with their wrapping layouts, plus the details container, spinner and empty message:
 * twenty-three in all, and unbind clears the same set. A binding object serves one target and can
 * be unbound only once.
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

public class ProfileShowContactInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind, which uses its null value to reject
   * any later call.
   */
  private ProfileShowContactInfoFragment target;

  /**
   * source has to contain every id looked up below. A single missing view stops the constructor
   * with an error naming that field, and the fields after it stay unassigned.
   */
  public ProfileShowContactInfoFragment_ViewBinding(ProfileShowContactInfoFragment target,
      View source) {
    this.target = target;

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
    // The state views are bound after the inputs here, unlike in the other profile tabs. The order
    // does not matter because each lookup is independent.
    target.skContactLoading = Utils.findRequiredViewAsType(source, R.id.skContactLoading, "field 'skContactLoading'", SpinKitView.class);
    target.tvContactEmpty = Utils.findRequiredViewAsType(source, R.id.tvContactEmpty, "field 'tvContactEmpty'", TextView.class);
    target.linContactInfo = Utils.findRequiredViewAsType(source, R.id.linContactInfo, "field 'linContactInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, because this.target is cleared on the next lines before the fields
    // are nulled.
    ProfileShowContactInfoFragment target = this.target;
    // Calling unbind twice on the same binding throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field assigned in the constructor is reset here, so all of the fragment's view
    // fields are null again after unbind.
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
    target.skContactLoading = null;
    target.tvContactEmpty = null;
    target.linContactInfo = null;
  }
}
