// Stand-in for the PersianDate library's PersianDate (saman.zamani.persiandate), which the app
// names lib.date.time.DateTime; not served here (JitPack only): only the constructors the app
// calls. It turns an instant into the Jalali (Solar Hijri) date and the time of day in the
// default time zone. Leap years follow the 33-year arithmetic rule, which agrees with the
// official calendar for the years this app shows.
package lib.date.time;

import java.util.Date;
import java.util.TimeZone;

public class DateTime {
    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;
    /** 1 Farvardin 1403 was 20 March 2024, day 19802 after 1 January 1970. */
    private static final int ANCHOR_YEAR = 1403;
    private static final long ANCHOR_EPOCH_DAY = 19802;

    final int year;
    /** 1 = Farvardin ... 12 = Esfand. */
    final int month;
    final int day;
    /** 0 = Saturday ... 6 = Friday, the Persian week. */
    final int dayOfWeek;
    final int hour;
    final int minute;
    final int second;

    public DateTime(Date date) {
        this(date.getTime());
    }

    public DateTime(Long millis) {
        long local = millis + TimeZone.getDefault().getOffset(millis);
        long epochDay = floorDiv(local, MILLIS_PER_DAY);
        long millisOfDay = local - epochDay * MILLIS_PER_DAY;
        hour = (int) (millisOfDay / 3600000);
        minute = (int) (millisOfDay / 60000 % 60);
        second = (int) (millisOfDay / 1000 % 60);
        // 1 January 1970 was a Thursday, day 5 of a week that starts on Saturday.
        dayOfWeek = (int) floorMod(epochDay + 5, 7);

        int y = ANCHOR_YEAR;
        long dayOfYear = epochDay - ANCHOR_EPOCH_DAY;
        while (dayOfYear < 0) {
            y--;
            dayOfYear += lengthOfYear(y);
        }
        while (dayOfYear >= lengthOfYear(y)) {
            dayOfYear -= lengthOfYear(y);
            y++;
        }
        year = y;
        // Months 1-6 have 31 days, 7-11 have 30, Esfand 29 (30 in a leap year).
        if (dayOfYear < 186) {
            month = (int) (dayOfYear / 31) + 1;
            day = (int) (dayOfYear % 31) + 1;
        } else {
            month = (int) ((dayOfYear - 186) / 30) + 7;
            day = (int) ((dayOfYear - 186) % 30) + 1;
        }
    }

    static boolean isLeap(int jalaliYear) {
        return floorMod(25L * jalaliYear + 11, 33) < 8;
    }

    // Math.floorDiv/floorMod need API 24; the app runs from API 17.
    private static long floorDiv(long a, long b) {
        long q = a / b;
        return (a % b != 0 && (a < 0) != (b < 0)) ? q - 1 : q;
    }

    private static long floorMod(long a, long b) {
        return a - floorDiv(a, b) * b;
    }

    private static int lengthOfYear(int jalaliYear) {
        return isLeap(jalaliYear) ? 366 : 365;
    }
}
