// Stand-in for the PersianDate library's PersianDateFormat (saman.zamani.persiandate), which the
// app names lib.date.time.DateFormatter; not served here (JitPack only): only the members the
// app calls. It formats a DateTime with the PHP-style letters the app's patterns use:
//   l weekday name, j day of month, F month name, Y four-digit year, H hour 00-23, i minute 00-59.
// Names are Persian; digits are Latin; any other character is copied as it is.
package lib.date.time;

public class DateFormatter {
    private static final String[] MONTHS = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };
    private static final String[] WEEKDAYS = {
            "شنبه", "یکشنبه", "دوشنبه", "سه\u200cشنبه", "چهارشنبه", "پنجشنبه", "جمعه"
    };

    private final String pattern;

    public DateFormatter(String pattern) {
        this.pattern = pattern;
    }

    public String format(DateTime date) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            switch (c) {
                case 'l':
                    out.append(WEEKDAYS[date.dayOfWeek]);
                    break;
                case 'j':
                    out.append(date.day);
                    break;
                case 'F':
                    out.append(MONTHS[date.month - 1]);
                    break;
                case 'Y':
                    out.append(date.year);
                    break;
                case 'H':
                    twoDigits(out, date.hour);
                    break;
                case 'i':
                    twoDigits(out, date.minute);
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    private static void twoDigits(StringBuilder out, int value) {
        if (value < 10) out.append('0');
        out.append(value);
    }
}
