package app.glide.util;

/**
 * Display text for the Persian UI: null becomes "", and the digits 0-9 become Persian digits, so
 * "12 min" becomes "۱۲ min". All other characters are kept.
 */
public abstract class StringUtils {

    private static final char PERSIAN_ZERO = '\u06F0';

    public static String format(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                builder.append((char) (PERSIAN_ZERO + (c - '0')));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
