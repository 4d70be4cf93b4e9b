package com.bellerel.footbagram.utils;

import android.net.Uri;
import android.os.Environment;

import app.glide.util.ColorResolver;
import app.glide.util.EmptyUtils;
import app.glide.util.StringUtils;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.models.LiveScore.FmatchesBean;
import com.bellerel.footbagram.network.ApiClient;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates, match states and the URLs built from them.
 */
public abstract class DateUtils {

    /** The Jalali months, Farvardin first. */
    public static String[] months = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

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
     * A match's DATE and TIME joined with a space ("2024-05-01 18:30:00"), in the device's time
     * zone, which the server shares.
     */
    public static Date parse(String dateTime) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime);
    }

    /**
     * The text shown for a match status, or null before kick-off ("NS"), where the kick-off time
     * is shown instead. A status the app does not know (a minute, for example) is shown as it is.
     */
    public static String getMatchStatus(String status) {
        if ("NS".equalsIgnoreCase(status)) return null;
        if ("1H".equalsIgnoreCase(status)) return "نیمه اول";
        if ("HT".equalsIgnoreCase(status)) return "بین دو نیمه";
        if ("2H".equalsIgnoreCase(status)) return "نیمه دوم";
        if ("FT".equalsIgnoreCase(status)) return "پایان بازی";
        if ("AET".equalsIgnoreCase(status)) return "پایان وقت اضافه";
        if ("Pen".equalsIgnoreCase(status) || "Pen.".equalsIgnoreCase(status)) return "پایان با ضربات پنالتی";
        return status;
    }

    /**
     * A match has been played, or is being played, once it has a status other than not started.
     */
    public static boolean isMatchPlayed(FmatchesBean match) {
        return !EmptyUtils.isEmpty(match.getSTATUS()) && !"NS".equalsIgnoreCase(match.getSTATUS());
    }

    /**
     * A player's photo, by player id, at the width of the given dimension, on the API server's
     * image path.
     */
    public static String getPlayerImageUrl(Integer playerId, int dimenRes) {
        return Uri.parse(ApiClient.BASE_URL).buildUpon()
                .path("/img/player/" + ColorResolver.dimenToPx(dimenRes) + "/" + playerId + ".png").build().toString();
    }

    /**
     * The Persian name of a squad position; another value is shown as it is.
     */
    public static String getPositionName(String position) {
        if ("Goalkeeper".equalsIgnoreCase(position)) return "دروازه‌بان";
        if ("Defender".equalsIgnoreCase(position)) return "مدافع";
        if ("Midfielder".equalsIgnoreCase(position)) return "هافبک";
        if ("Attacker".equalsIgnoreCase(position)) return "مهاجم";
        return position;
    }

    /**
     * A length in seconds as "m:ss", or "h:mm:ss" from an hour on, in Persian digits.
     */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return StringUtils.format(h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%d:%02d", m, s));
    }

    /**
     * The app's folder in the public Downloads directory, where match videos are downloaded; it
     * ends with a separator.
     */
    public static String getDownloadDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + AppUtils.basePath;
    }

    /**
     * The file name a URL points at (its last path segment).
     */
    public static String getFileName(String url) {
        return Uri.parse(url).getLastPathSegment();
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * An address reduced to what tells two copies of one picture apart: no scheme, no "www.", no
     * query or fragment and no trailing slash; "https://www.host/a/b.jpg?x=1" gives "host/a/b.jpg".
     */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return "";
        }
        String result = url.trim().replaceFirst("^[a-zA-Z]+://", "").replaceFirst("^www\\.", "");
        int end = result.length();
        for (char c : new char[]{'?', '#'}) {
            int i = result.indexOf(c);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        result = result.substring(0, end);
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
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
