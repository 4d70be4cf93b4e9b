// Stand-in for TapTargetView's TapTarget (com.getkeepsafe.taptargetview), not served here:
// only the members the app calls. It only holds what TapTargetSequence shows.
package com.getkeepsafe.taptargetview;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TapTarget {
    final View view;
    final Rect bounds;
    final CharSequence title;
    final CharSequence description;

    boolean transparentTarget;
    boolean drawShadow;
    boolean cancelable = true;
    boolean tintTarget = true;
    Typeface typeface;
    Drawable icon;
    int textColorRes;
    int titleTextSizeSp = 20;
    int titleTextDimen;
    int descriptionTextSizeSp = 18;
    int descriptionTextDimen;
    private int id = -1;

    private TapTarget(View view, Rect bounds, CharSequence title, CharSequence description) {
        this.view = view;
        this.bounds = bounds;
        this.title = title;
        this.description = description;
    }

    public static TapTarget forView(View view, CharSequence title, CharSequence description) {
        if (view == null) throw new IllegalArgumentException("Given null view to target");
        return new TapTarget(view, null, title, description);
    }

    public static TapTarget forBounds(Rect bounds, CharSequence title, CharSequence description) {
        if (bounds == null) throw new IllegalArgumentException("Cannot pass null bounds");
        return new TapTarget(null, new Rect(bounds), title, description);
    }

    public TapTarget transparentTarget(boolean transparent) {
        this.transparentTarget = transparent;
        return this;
    }

    public TapTarget drawShadow(boolean draw) {
        this.drawShadow = draw;
        return this;
    }

    public TapTarget cancelable(boolean status) {
        this.cancelable = status;
        return this;
    }

    public TapTarget tintTarget(boolean tint) {
        this.tintTarget = tint;
        return this;
    }

    public TapTarget textTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TapTarget icon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    /** Colour resource id (the callers pass R.color.*) for the title and description. */
    public TapTarget textColor(int colorRes) {
        this.textColorRes = colorRes;
        return this;
    }

    /**
     * Title size in sp. The callers pass a dimen resource id here; a value that can only be a
     * resource id (package byte set) is therefore taken as one.
     */
    public TapTarget titleTextSize(int sp) {
        if ((sp >>> 24) != 0) return titleTextDimen(sp);
        this.titleTextSizeSp = sp;
        return this;
    }

    public TapTarget titleTextDimen(int dimenRes) {
        this.titleTextDimen = dimenRes;
        return this;
    }

    /** Description size in sp; a resource id is taken as a dimen, as in titleTextSize. */
    public TapTarget descriptionTextSize(int sp) {
        if ((sp >>> 24) != 0) return descriptionTextDimen(sp);
        this.descriptionTextSizeSp = sp;
        return this;
    }

    public TapTarget descriptionTextDimen(int dimenRes) {
        this.descriptionTextDimen = dimenRes;
        return this;
    }

    public TapTarget id(int id) {
        this.id = id;
        return this;
    }

    public int id() {
        return id;
    }
}
