package app.glide.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public abstract class DeviceUtils {

    /**
     * The device's ANDROID_ID, sent as the uuid header. It needs no permission.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The installed versionCode of this app, or 0 if the package manager cannot find it.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
