/*
 * Binds a LoginFragment to its layout. The constructor finds nine views by id under the source
 * view and writes them into the fragment's fields, and unbind clears them. The stored target marks
 * whether the binding is live, so unbind succeeds once and then throws.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class LoginFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; no other method reads it.
     */
    private LoginFragment target;

    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes the lookup throw with the quoted field
        // description. Renaming an id in the layout therefore breaks binding at construction time.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.relLoginMobile = Utils.findRequiredViewAsType(source, R.id.relLoginMobile, "field 'relLoginMobile'", RelativeLayout.class);
        target.relLoginGoogle = Utils.findRequiredViewAsType(source, R.id.relLoginGoogle, "field 'relLoginGoogle'", RelativeLayout.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AppCompatEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", AppCompatEditText.class);
        target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
        target.relLogin = Utils.findRequiredViewAsType(source, R.id.relLogin, "field 'relLogin'", RelativeLayout.class);
        target.inputEmail = Utils.findRequiredViewAsType(source, R.id.inputEmail, "field 'inputEmail'", TextInputLayout.class);
        target.inputPassword = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference before the fields is what makes any later unbind fail at the check
        // above.
        this.target = null;

        target.imgBack = null;
        target.relLoginMobile = null;
        target.relLoginGoogle = null;
        target.etEmail = null;
        target.etPassword = null;
        target.tvForgetPassword = null;
        target.relLogin = null;
        target.inputEmail = null;
        target.inputPassword = null;
    }
}
