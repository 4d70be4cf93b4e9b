/*
 * Returns true when called less than 2000 ms after the previous call from any caller.
 */
package app.glide.util;

public abstract class DoubleClickUtils {

    public static long lastClickTime;

    public static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick = (currentTime - lastClickTime) < 2000L;
        // Updated on every call, including calls that return true.
        lastClickTime = currentTime;

        return isDoubleClick;
    }
}
