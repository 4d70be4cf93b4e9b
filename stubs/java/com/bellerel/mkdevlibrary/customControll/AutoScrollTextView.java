// Stand-in for the app maker's own AutoScrollTextView (com.bellerel.mkdevlibrary.customControll),
// whose library is not available: a single-line TextView whose text scrolls as a marquee
// without end. Usable from XML.
package com.bellerel.mkdevlibrary.customControll;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoScrollTextView extends TextView {

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        // A marquee only runs in a selected (or focused) view.
        setSelected(true);
    }
}
