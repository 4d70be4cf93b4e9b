package app.glide.util;

public abstract class NumberFormatUtils {

    /**
     * Pads one-digit values with a leading zero: 7 gives "07", 42 gives "42", and 123 stays "123".
     */
    public static String formatTwoDigits(final long value) {
        if (value == 0) {
            return "00";
        } else if (value / 10 == 0) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

}
