package com.dorvefen.squarelayout;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Makes a laid-out SquareLinearLayout square, with both sides set to its shorter side, as the
 * edit-mode measure in SquareLinearLayout does.
 */
final class SquareLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final SquareLinearLayout layout;

    SquareLayoutPreDrawListener(SquareLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onPreDraw() {
        // onMeasure adds a new listener on every pass, so each one runs once and removes itself.
        ViewTreeObserver observer = layout.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }

        int width = layout.getWidth();
        int height = layout.getHeight();
        // Not laid out yet, or already square: draw as it is.
        if (width == 0 || height == 0 || width == height) {
            return true;
        }

        int side = Math.min(width, height);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params == null) {
            return true;
        }
        params.width = side;
        params.height = side;
        layout.setLayoutParams(params);
        // This frame is skipped; the next layout pass draws the square size.
        return false;
    }
}
