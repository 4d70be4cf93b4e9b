package com.bellerel.footbagram.utils;

import android.net.Uri;
import android.os.Environment;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.network.ApiClient;

import java.io.File;

/**
 * Dates, match states and the URLs built from them.
 */
public abstract class DateUtils {

    /**
     * A match is over once its status is full time, after extra time or after penalties.
     */
    public static boolean isFinished(String status) {
        return "FT".equalsIgnoreCase(status) || "AET".equalsIgnoreCase(status)
                || "Pen".equalsIgnoreCase(status) || "Pen.".equalsIgnoreCase(status);
    }

    /**
     * The logo of a team or competition, by its English name, at the given size, on the API
     * server's image path.
     */
    public static String buildLogoUrl(String nameEn, int size) {
        return Uri.parse(ApiClient.BASE_URL).buildUpon()
                .path("/img/logo/" + size + "/" + nameEn + ".png").build().toString();
    }

    /**
     * The app's folder on the shared storage (made when missing), ending in a separator.
     */
    public static String getStoragePath() {
        File folder = new File(Environment.getExternalStorageDirectory(), AppUtils.basePath);
        folder.mkdirs();
        return folder.getPath() + File.separator;
    }
}
