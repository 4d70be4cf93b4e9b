/*
 * Negative-button handler for the activity permission dialog: it reports position 100 with null
 * data, then dismisses the dialog.
 */
package app.glide.util;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.glide.callback.PositionCallback;

final class RejectCallback implements MaterialDialog.SingleButtonCallback {
    final PositionCallback callback;

    RejectCallback(PositionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The callback must not be null, since it is called without a check.
        callback.onItemSelected(100, null);
        dialog.dismiss();
    }
}
