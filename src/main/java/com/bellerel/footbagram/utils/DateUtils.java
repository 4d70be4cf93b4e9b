package com.bellerel.footbagram.utils;

import android.net.Uri;

import com.bellerel.footbagram.network.ApiClient;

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
}
