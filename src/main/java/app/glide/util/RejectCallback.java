package app.glide.util;

import app.dialogs.DialogButton;
import app.dialogs.PromptDialog;
import app.glide.callback.PositionCallback;

final class RejectCallback implements PromptDialog.SingleButtonCallback {
    final PositionCallback callback;

    RejectCallback(PositionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(PromptDialog dialog, DialogButton which) {
        // Declining reports position 100 with null data, then dismisses the dialog.
        callback.onItemSelected(100, null);
        dialog.dismiss();
    }
}
