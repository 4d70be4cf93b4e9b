package app.glide.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public abstract class DownloadUtils {

    private static final double MEGABYTE = 1024 * 1024;

    /**
     * The app's private cache directory; ApiClient keeps its HTTP cache under it.
     */
    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system installer for the downloaded APK. From API 24 a file:// Uri may not leave
     * the app, so the file is handed over through a FileProvider with the authority
     * packageName + ".fileprovider", which the manifest declares with a paths file (res/xml/file_paths) that covers
     * the download directory. The caller ends the process right after this call, so the installer
     * is started in a new task.
     */
    public static void installApk(Activity activity, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Reads a file from the app's assets as UTF-8 text, or returns null if it cannot be read.
     */
    public static String readFile(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Progress label in megabytes with Persian digits, e.g. 1572864 of 10485760 bytes gives
     * "1.50 MB / 10.00 MB" written with Persian digits.
     */
    public static String formatSize(long downloadedBytes, long totalBytes) {
        return StringUtils.format(String.format(Locale.US, "%.2f MB / %.2f MB",
                downloadedBytes / MEGABYTE, totalBytes / MEGABYTE));
    }
}
