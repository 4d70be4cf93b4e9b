/*
 * Consumes back-key events for the date dialog fragment so it stays open; any other key returns
 * false and passes on to default handling.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DateDialogKeyListener implements DialogInterface.OnKeyListener {

    final DateDialogFragment fragment;

    DateDialogKeyListener(DateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
