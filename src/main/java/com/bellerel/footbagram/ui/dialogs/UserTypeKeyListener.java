/*
 * Keeps back presses from closing the user type dialog by reporting the back key as handled; any
 * other key returns false for default handling.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

class UserTypeKeyListener implements DialogInterface.OnKeyListener {

    final UserTypeDialogFragment fragment;

    UserTypeKeyListener(UserTypeDialogFragment dialogFragment) {
        fragment = dialogFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
