/*
 * Connects an ActiveUserFragment to its inflated layout. The constructor looks up eight views by
 * id under the source view and stores them in the fragment's fields, and unbind later nulls those
 * same fields. Construction must come first, and unbind may run only once per instance.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

/**
 * Binding class for the ActiveUserFragment
 */
public class ActiveUserFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; its being null is what marks the bindings
     * as cleared.
     */
    private ActiveUserFragment target;

    public ActiveUserFragment_ViewBinding(ActiveUserFragment target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field description in its message, if the id is
        // absent from the layout or the view has another class. Any layout change must therefore
        // keep every id and view type used below.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.tvActiveCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvActiveCodeTitle, "field 'tvActiveCodeTitle'", TextView.class);
        target.etActiveCode = Utils.findRequiredViewAsType(source, R.id.etActiveCode, "field 'etActiveCode'", AppCompatEditText.class);
        target.inputActiveCode = Utils.findRequiredViewAsType(source, R.id.inputActiveCode, "field 'inputActiveCode'", TextInputLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvResendActiveCode = Utils.findRequiredViewAsType(source, R.id.tvResendActiveCode, "field 'tvResendActiveCode'", TextView.class);
        target.relActiveUser = Utils.findRequiredViewAsType(source, R.id.relActiveUser, "field 'relActiveUser'", RelativeLayout.class);
        target.linTimerHolder = Utils.findRequiredViewAsType(source, R.id.linTimerHolder, "field 'linTimerHolder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActiveUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind call fails at the check
        // above instead of touching the fragment again.
        this.target = null;

        target.imgBack = null;
        target.tvActiveCodeTitle = null;
        target.etActiveCode = null;
        target.inputActiveCode = null;
        target.tvTime = null;
        target.tvResendActiveCode = null;
        target.relActiveUser = null;
        target.linTimerHolder = null;
    }
}
