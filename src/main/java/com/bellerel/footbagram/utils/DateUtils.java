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
}
