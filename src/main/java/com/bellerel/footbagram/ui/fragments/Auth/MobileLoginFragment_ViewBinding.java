/*
 * Butter Knife binding for MobileLoginFragment: the constructor resolves sixteen views under the
 * inflated root and assigns them to the fragment's package-visible fields, and unbind nulls the
 * same sixteen fields. It must be built from a layout that holds every id with a matching view
 * type, and unbind may run once per binding, as a second call throws.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

@SuppressWarnings("UnusedDeclaration")
public class MobileLoginFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards is how a repeated unbind is
     * detected.
     */
    private MobileLoginFragment target;

    @UiThread
    public MobileLoginFragment_ViewBinding(MobileLoginFragment target, View source) {
        this.target = target;

        // Each call finds the id under source and checks its type; a missing id or wrong view
        // class raises an exception whose message carries the quoted field description, so layout
        // and fields must change together.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", AppCompatEditText.class);
        target.inputMobile = Utils.findRequiredViewAsType(source, R.id.inputMobile, "field 'inputMobile'", TextInputLayout.class);
        target.relGetActiveCode = Utils.findRequiredViewAsType(source, R.id.relGetActiveCode, "field 'relGetActiveCode'", RelativeLayout.class);
        target.linMobileSection = Utils.findRequiredViewAsType(source, R.id.linMobileSection, "field 'linMobileSection'", LinearLayout.class);
        target.tvActiveCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvActiveCodeTitle, "field 'tvActiveCodeTitle'", TextView.class);
        target.etActiveCode = Utils.findRequiredViewAsType(source, R.id.etActiveCode, "field 'etActiveCode'", AppCompatEditText.class);
        target.inputActiveCode = Utils.findRequiredViewAsType(source, R.id.inputActiveCode, "field 'inputActiveCode'", TextInputLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.linTimerHolder = Utils.findRequiredViewAsType(source, R.id.linTimerHolder, "field 'linTimerHolder'", LinearLayout.class);
        // tvResendActiveCode and linTimerHolder are the two views that startCountdown and
        // stopCountdown toggle between.
        target.tvResendActiveCode = Utils.findRequiredViewAsType(source, R.id.tvResendActiveCode, "field 'tvResendActiveCode'", TextView.class);
        target.linActiveCodeSection = Utils.findRequiredViewAsType(source, R.id.linActiveCodeSection, "field 'linActiveCodeSection'", LinearLayout.class);
        target.relSendActiveCode = Utils.findRequiredViewAsType(source, R.id.relSendActiveCode, "field 'relSendActiveCode'", RelativeLayout.class);
        // inputRole and checkRole back the terms check in submitMobile, which reads checkRole and
        // shows its error on inputRole.
        target.inputRole = Utils.findRequiredViewAsType(source, R.id.inputRole, "field 'inputRole'", TextInputLayout.class);
        target.checkRole = Utils.findRequiredViewAsType(source, R.id.checkRole, "field 'checkRole'", CheckBox.class);
        target.tvRoles = Utils.findRequiredViewAsType(source, R.id.tvRoles, "field 'tvRoles'", TextView.class);
    }

    /**
     * Subclass overrides must still call this so these fields are cleared too.
     */
    @Override
    @CallSuper
    public void unbind() {
        MobileLoginFragment target = this.target;
        // Reading and clearing target before nulling the fields makes a second unbind fail fast
        // with IllegalStateException rather than repeat the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so fragment code that runs later must
        // not touch them.
        target.imgBack = null;
        target.etMobile = null;
        target.inputMobile = null;
        target.relGetActiveCode = null;
        target.linMobileSection = null;
        target.tvActiveCodeTitle = null;
        target.etActiveCode = null;
        target.inputActiveCode = null;
        target.tvTime = null;
        target.linTimerHolder = null;
        target.tvResendActiveCode = null;
        target.linActiveCodeSection = null;
        target.relSendActiveCode = null;
        target.inputRole = null;
        target.checkRole = null;
        target.tvRoles = null;
    }
}
