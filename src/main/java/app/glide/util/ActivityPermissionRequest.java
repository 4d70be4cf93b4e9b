/*
 * Positive-button handler for the activity permission dialog. A click asks the system for the
 * stored permissions with the stored request code, so the result comes back to that activity.
 */
package app.glide.util;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ActivityPermissionRequest implements MaterialDialog.SingleButtonCallback {
    final Activity activity;
    final String[] permissions;
    final int requestCode;

    ActivityPermissionRequest(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Nothing is requested on API 22 or lower; see PermissionUtils.
        PermissionUtils.requestPermissions(activity, permissions, requestCode);
    }
}
