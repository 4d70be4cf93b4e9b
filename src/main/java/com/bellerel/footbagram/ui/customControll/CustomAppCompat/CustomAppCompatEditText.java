/*
 * Lets an AppCompat edit text declare compound drawables in layout XML that also load on older
 * platforms. The constructor passes the inflation attributes to initAttributes, which reads four
 * drawables from the CustomAppCompatEditText styleable and installs them in relative (start/end)
 * order.
 */
package com.bellerel.footbagram.ui.customControll.CustomAppCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.bellerel.footbagram.gpas.R;

public class CustomAppCompatEditText extends AppCompatEditText {
    public CustomAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    void initAttributes(Context context, AttributeSet attrs) {
        // Construction without attributes leaves the compound drawables as the base class set
        // them.
        if (attrs == null) return;
        Drawable right = null, top = null, end = null, bottom = null;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomAppCompatEditText);
        // From API 21, TypedArray.getDrawable resolves the drawables directly. Below that,
        // resource ids are read and inflated through AppCompatResources so vector drawables still
        // load.
        if (Build.VERSION.SDK_INT >= 21) {
            top = a.getDrawable(2);
            end = a.getDrawable(1);
            bottom = a.getDrawable(0);
            right = a.getDrawable(3);
        } else {
            // -1 marks an attribute left unset, and that slot stays null.
            final int drawableRightId = a.getResourceId(3, -1);
            final int drawableEndId = a.getResourceId(1, -1);
            final int drawableBottomId = a.getResourceId(0, -1);
            final int drawableStartId = a.getResourceId(2, -1);
            if (drawableRightId != -1)
                right = AppCompatResources.getDrawable(context, drawableRightId);
            if (drawableEndId != -1)
                end = AppCompatResources.getDrawable(context, drawableEndId);
            if (drawableBottomId != -1)
                bottom = AppCompatResources.getDrawable(context, drawableBottomId);
            if (drawableStartId != -1)
                top = AppCompatResources.getDrawable(context, drawableStartId);
        }
        // The slots are start, top, end and bottom. Index 2 lands at start, index 3 at top, index
        // 1 at end and index 0 at bottom. Intrinsic bounds size each drawable to its own width and
        // height.
        setCompoundDrawablesRelativeWithIntrinsicBounds(top, right, end, bottom);

        // The TypedArray is returned to the pool only after every drawable has been read from it.
        a.recycle();
    }
}
