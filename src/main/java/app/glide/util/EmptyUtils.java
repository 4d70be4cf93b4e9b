package app.glide.util;

import java.util.Collection;

/**
 * Null-aware emptiness checks: null, a zero-length sequence and an empty collection all count as
 * empty.
 */
public abstract class EmptyUtils {

    public static boolean isEmpty(CharSequence str) {
        return isNull(str) || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return isNull(collection) || collection.isEmpty();
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

}
