/*
 * Swallows the back key for the alert dialog fragment so back presses do not close it.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

class AlertDialogKeyListener implements DialogInterface.OnKeyListener {

    final AlertDialogFragment fragment;

    AlertDialogKeyListener(AlertDialogFragment dialogFragment) {
        fragment = dialogFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the event, while false lets the dialog handle every other key
        // normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // disable back press
            return true;
        } else {
            return false;
        }
    }
}
