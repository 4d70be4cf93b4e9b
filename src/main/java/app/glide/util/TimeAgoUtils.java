/*
 * Turns a timestamp into a short relative-time string built from localized resource words. The
 * wording bucket is chosen from the gap to the current time.
 */
package app.glide.util;

import android.content.Context;

import java.util.Calendar;
import java.util.TimeZone;

import app.glide.AppResources;

public abstract class TimeAgoUtils {

    private static final long MINUTE_MILLIS = 60000L;
    private static final long HOUR_MILLIS = 3600000L;
    private static final long DAY_MILLIS = 86400000L;

    public static String getTimeAgo(Context context, long time) {

        // Values below 10^12 are taken as seconds, so 1,600,000,000 becomes 1,600,000,000,000 ms.
        if (time < 1000000000000L) {
            // Se o timestamp não for em milissegundos, converte para milissegundos
            time *= 1000;
        }

        long now = currentGmtMillis();
        // Future and non-positive times fall back to the "now" string.
        if (time > now || time <= 0) {
            return context.getResources().getString(AppResources.string.now);
        }

        // Calcula a diferença de tempo
        final long diff = now - time;

        if (diff < MINUTE_MILLIS) {
            return context.getResources().getString(AppResources.string.now);
        } else if (diff < 2 * MINUTE_MILLIS) {
            return " 1 " + context.getResources().getString(AppResources.string.min) + " " + context.getResources().getString(AppResources.string.last);
        } else if (diff < 50 * MINUTE_MILLIS) {
            // Whole minutes by integer division: a gap of 150,000 ms gives 2, followed by the min
            // and last words.
            return diff / MINUTE_MILLIS + " " + context.getResources().getString(AppResources.string.min) + " " + context.getResources().getString(AppResources.string.last);
        } else if (diff < 90 * MINUTE_MILLIS) {
            return " 1 " + context.getResources().getString(AppResources.string.hour) + " " + context.getResources().getString(AppResources.string.last);
        } else if (diff < 24 * HOUR_MILLIS) {
            // From 90 minutes up to one day: a gap of 5.5 hours gives 5.
            return diff / HOUR_MILLIS + " " + context.getResources().getString(AppResources.string.hour) + " " + context.getResources().getString(AppResources.string.last);
        } else if (diff < 48 * HOUR_MILLIS) {
            return context.getResources().getString(AppResources.string.yesterday);
        } else {
            // Two days and beyond: a gap of 75 hours gives 3 days.
            return diff / DAY_MILLIS + " " + context.getResources().getString(AppResources.string.day) + " " + context.getResources().getString(AppResources.string.last);
        }
    }

    public static String getFormattedTimeAgo(Context context, long time) {
        return StringUtils.format(getTimeAgo(context, time));
    }

    private static long currentGmtMillis() {
        // Epoch milliseconds do not depend on the calendar's time zone, so this equals the current
        // system time.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        return calendar.getTimeInMillis();
    }

}
