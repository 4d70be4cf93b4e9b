/*
 * Clears the error on the fragment's role input whenever the bound button's checked state changes,
 * so the error goes away as soon as the user picks a role.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.widget.CompoundButton;

class RoleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final MobileLoginFragment loginFragment;

  RoleCheckedChangeListener(MobileLoginFragment mobileLoginFragment) {
    this.loginFragment = mobileLoginFragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.loginFragment.inputRole.setError(null);
  }
}
