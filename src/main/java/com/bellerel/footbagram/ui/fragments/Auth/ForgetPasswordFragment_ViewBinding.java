/*
 * Connects a ForgetPasswordFragment to its layout. The constructor resolves eleven views by id
 * under the source view and assigns them to the fragment's fields, and unbind reverses this by
 * nulling every one of them. The stored target doubles as the bound or unbound flag, so unbind
 * works only once and only after construction.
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

public class ForgetPasswordFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind reads it to detect a repeated call.
     */
    private ForgetPasswordFragment target;

    public ForgetPasswordFragment_ViewBinding(ForgetPasswordFragment target, View source) {
        this.target = target;

        // Every lookup throws, naming the quoted field in its message, when the id is missing from
        // this layout or the view is not of the given class. Both the edit texts and the
        // TextInputLayouts that wrap them must be present.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AppCompatEditText.class);
        target.inputEmail = Utils.findRequiredViewAsType(source, R.id.inputEmail, "field 'inputEmail'", TextInputLayout.class);
        target.etActiveCode = Utils.findRequiredViewAsType(source, R.id.etActiveCode, "field 'etActiveCode'", AppCompatEditText.class);
        target.inputActiveCode = Utils.findRequiredViewAsType(source, R.id.inputActiveCode, "field 'inputActiveCode'", TextInputLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", AppCompatEditText.class);
        target.inputPassword = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", TextInputLayout.class);
        target.tvActiveCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvActiveCodeTitle, "field 'tvActiveCodeTitle'", TextView.class);
        target.tvResetPassword = Utils.findRequiredViewAsType(source, R.id.tvResetPassword, "field 'tvResetPassword'", TextView.class);
        target.relResetPassword = Utils.findRequiredViewAsType(source, R.id.relResetPassword, "field 'relResetPassword'", RelativeLayout.class);
        target.linActiveCodeSection = Utils.findRequiredViewAsType(source, R.id.linActiveCodeSection, "field 'linActiveCodeSection'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        ForgetPasswordFragment target = this.target;
        // A second call throws here rather than doing nothing, so each binding must be paired with
        // exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After these assignments the fragment holds no reference to any of the eleven views.
        target.imgBack = null;
        target.etEmail = null;
        target.inputEmail = null;
        target.etActiveCode = null;
        target.inputActiveCode = null;
        target.etPassword = null;
        target.inputPassword = null;
        target.tvActiveCodeTitle = null;
        target.tvResetPassword = null;
        target.relResetPassword = null;
        target.linActiveCodeSection = null;
    }
}
