package app.glide.util;

import app.dialogs.DialogButton;
import app.dialogs.PromptDialog;
import app.glide.callback.PositionCallback;

final class RejectCallbackCopy implements PromptDialog.SingleButtonCallback {
    final PositionCallback callback;

    RejectCallbackCopy(PositionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(PromptDialog dialog, DialogButton which) {
        // Same as RejectCallback: reports position 100 with null data, then the dialog is
        // dismissed.
        callback.onItemSelected(100, null);
        dialog.dismiss();
    }
}
