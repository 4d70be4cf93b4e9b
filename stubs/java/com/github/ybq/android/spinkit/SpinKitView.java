// Stand-in for Android-SpinKit's SpinKitView (com.github.ybq.android.spinkit), not served here:
// the app only shows and hides it, so it is the platform's indeterminate spinner ProgressBar.
// Usable from XML; SpinKit's own attributes (style, colour) are ignored.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
