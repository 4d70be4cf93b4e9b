/*
 * Runtime-permission helpers: a version check, a grant check, and request calls for an activity or
 * a fragment. Two variants first show a non-cancelable explanation dialog; its positive button
 * starts the request, and its negative button reports a decline through PositionCallback.
 */
package app.glide.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;

import com.afollestad.materialdialogs.MaterialDialog;
import app.glide.AppResources;
import app.glide.callback.PositionCallback;

public abstract class PermissionUtils {

    public static boolean isMarshmallowOrLater() {
        // True from API 23 on, the first level with runtime permissions.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1; // 22
    }

    public static boolean hasPermission(Activity context, String permission) {
        if (isMarshmallowOrLater()) {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        // Below API 23, permissions are granted at install time, so this reports true.
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // On older levels nothing is requested and no result callback follows.
        if (isMarshmallowOrLater()) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        if (isMarshmallowOrLater()) {
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    public static void requestPermissionsWithDialog(Activity activity, String[] permissions, int requestCode, String message, PositionCallback callback) {
        MaterialDialog.Builder dialog =
                new MaterialDialog.Builder(new ContextThemeWrapper(activity, AppResources.style.Theme_MatrialDialog));

        dialog.title(AppResources.string.permission);
        dialog.content(activity.getString(AppResources.string.permission_content, message));
        dialog.positiveText(AppResources.string.accept_permission);
        dialog.negativeText(AppResources.string.permission_cancel);
        // Not cancelable, so Back or a touch outside cannot close it without a button choice.
        dialog.cancelable(false);
        // The font file name from FontUtils, not its asset path, is passed for both typefaces.
        dialog.typeface(FontUtils.getFontName(activity), FontUtils.getFontName(activity));
        dialog.onPositive(new ActivityPermissionRequest(activity, permissions, requestCode));
        dialog.onNegative(new RejectCallback(callback));
        
        dialog.show();
    }

    /**
     * Same dialog as above, but the activity supplies the theme and strings, while the fragment
     * makes the request and receives the result.
     */
    public static void requestFragmentPermissionsWithDialog(Activity activity, Fragment fragment, String[] permissions, int requestCode, String message, PositionCallback callback) {
        MaterialDialog.Builder dialog =
                new MaterialDialog.Builder(new ContextThemeWrapper(activity, AppResources.style.Theme_MatrialDialog));

        dialog.title(AppResources.string.permission);
        dialog.content(activity.getString(AppResources.string.permission_content, message));
        dialog.positiveText(AppResources.string.accept_permission);
        dialog.negativeText(AppResources.string.permission_cancel);
        dialog.cancelable(false);
        dialog.typeface(FontUtils.getFontName(activity), FontUtils.getFontName(activity));
        dialog.onPositive(new FragmentPermissionRequest(fragment, permissions, requestCode));
        dialog.onNegative(new RejectCallbackCopy(callback));
        
        dialog.show();
    }

}
