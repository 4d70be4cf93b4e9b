// Stand-in for the app maker's own TextViewEx
// (com.bellerel.mkdevlibrary.customControll.TextviewJustify), whose library is not available:
// a TextView whose setText(String, boolean justify) justifies the text, using the platform's
// inter-word justification (API 26 and up; older systems show it unjustified). Usable from XML.
package com.bellerel.mkdevlibrary.customControll.TextviewJustify;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewEx extends TextView {

    public TextViewEx(Context context) {
        this(context, null);
    }

    public TextViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text, boolean justify) {
        if (Build.VERSION.SDK_INT >= 26) {
            setJustificationMode(justify
                    ? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE);
        }
        setText(text);
    }
}
