package app.glide.util;

import android.app.Activity;

import app.dialogs.DialogButton;
import app.dialogs.PromptDialog;

final class ActivityPermissionRequest implements PromptDialog.SingleButtonCallback {
    final Activity activity;
    final String[] permissions;
    final int requestCode;

    ActivityPermissionRequest(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(PromptDialog dialog, DialogButton which) {
        // Below API 23 this does nothing, because PermissionUtils only requests permissions on
        // Marshmallow or later. The dialog is not dismissed here.
        PermissionUtils.requestPermissions(activity, permissions, requestCode);
    }
}
