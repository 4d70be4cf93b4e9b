/*
 * Negative-button handler used by the fragment permission dialog. Like the activity version, it
 * reports position 100 with null data, then dismisses the dialog.
 */
package app.glide.util;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.glide.callback.PositionCallback;

final class RejectCallbackCopy implements MaterialDialog.SingleButtonCallback {
    final PositionCallback callback;

    RejectCallbackCopy(PositionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        callback.onItemSelected(100, null);
        dialog.dismiss();
    }
}
