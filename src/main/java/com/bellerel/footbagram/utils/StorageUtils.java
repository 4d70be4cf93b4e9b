package com.bellerel.footbagram.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Environment;

import app.glide.util.PermissionUtils;

/**
 * Whether the public external storage can take a download.
 */
public abstract class StorageUtils {

    /**
     * The external storage is mounted for writing, and the app may have DownloadManager write to
     * it: before Android 10 that takes the storage permission, from Android 10 on a public
     * directory needs none.
     */
    public static boolean isStorageAvailable(Activity activity) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }
}
