/*
 * A LinearLayout that first measures normally. In the layout editor it remeasures using a single
 * spec for both axes. It adds a pre-draw listener after each measure pass.
 */
package com.dorvefen.squarelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {
    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (isInEditMode()) {
            // Compares the raw spec ints by absolute value and passes the smaller one for both
            // width and height.
            if (Math.abs(heightMeasureSpec) < Math.abs(widthMeasureSpec)) {
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
            } else {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        }

        setupPreDrawListener();
    }

    private void setupPreDrawListener() {
        getViewTreeObserver().addOnPreDrawListener(new SquareLayoutPreDrawListener(this));
    }

}
