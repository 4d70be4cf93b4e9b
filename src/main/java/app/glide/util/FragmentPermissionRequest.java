/*
 * Positive-button handler for the fragment permission dialog. A click requests the stored
 * permissions through the fragment, so the result goes to that fragment's
 * onRequestPermissionsResult.
 */
package app.glide.util;

import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class FragmentPermissionRequest implements MaterialDialog.SingleButtonCallback {
    final Fragment fragment;
    final String[] permissions;
    final int requestCode;

    FragmentPermissionRequest(Fragment fragment, String[] permissions, int requestCode) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // No request is made on API 22 or lower.
        PermissionUtils.requestPermissions(fragment, permissions, requestCode);
    }
}
