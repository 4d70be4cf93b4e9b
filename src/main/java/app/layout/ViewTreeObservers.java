package app.layout;

import android.view.ViewTreeObserver;

/**
 * Helpers for ViewTreeObserver.
 */
final class ViewTreeObservers {

    private ViewTreeObservers() {
    }

    /**
     * removeOnGlobalLayoutListener exists from API 16; the app's minimum is 17, so no fallback to
     * the deprecated removeGlobalOnLayoutListener is needed.
     */
    static void removeOnGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
