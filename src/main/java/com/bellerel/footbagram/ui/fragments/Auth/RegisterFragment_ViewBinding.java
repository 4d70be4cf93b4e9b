/*
 * Butter Knife binding for the abstract RegisterFragment, so it serves any subclass instance: the
 * constructor resolves sixteen form views under the inflated root into the fragment's
 * package-visible fields, and unbind nulls the same sixteen. The layout must contain each id with
 * a compatible view type, and each binding may be unbound only once.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

@SuppressWarnings("UnusedDeclaration")
public class RegisterFragment_ViewBinding implements Unbinder {
    /**
     * Held between construction and unbind; its null state guards against a repeated unbind.
     */
    private RegisterFragment target;

    @UiThread
    public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
        this.target = target;

        // A lookup fails with an exception naming the quoted field when the id is absent or the
        // view is of the wrong class.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.relSignUpMobile = Utils.findRequiredViewAsType(source, R.id.relSignUpMobile, "field 'relSignUpMobile'", RelativeLayout.class);
        target.relLoginGoogle = Utils.findRequiredViewAsType(source, R.id.relLoginGoogle, "field 'relLoginGoogle'", RelativeLayout.class);
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", AppCompatEditText.class);
        // etLastName is looked up as plain EditText while the other text inputs use
        // AppCompatEditText; the field type and this class argument must change together.
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AppCompatEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", AppCompatEditText.class);
        target.checkRole = Utils.findRequiredViewAsType(source, R.id.checkRole, "field 'checkRole'", CheckBox.class);
        target.linRules = Utils.findRequiredViewAsType(source, R.id.linRules, "field 'linRules'", LinearLayout.class);
        target.relSignUp = Utils.findRequiredViewAsType(source, R.id.relSignUp, "field 'relSignUp'", RelativeLayout.class);
        target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.inputFirstName, "field 'inputFirstName'", TextInputLayout.class);
        target.inputLastName = Utils.findRequiredViewAsType(source, R.id.inputLastName, "field 'inputLastName'", TextInputLayout.class);
        target.inputEmail = Utils.findRequiredViewAsType(source, R.id.inputEmail, "field 'inputEmail'", TextInputLayout.class);
        target.inputPassword = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", TextInputLayout.class);
        target.inputRole = Utils.findRequiredViewAsType(source, R.id.inputRole, "field 'inputRole'", TextInputLayout.class);
        target.tvRoles = Utils.findRequiredViewAsType(source, R.id.tvRoles, "field 'tvRoles'", TextView.class);
    }

    /**
     * Subclass overrides must call through so these sixteen fields are also released.
     */
    @Override
    @CallSuper
    public void unbind() {
        RegisterFragment target = this.target;
        // Clearing target first makes a second call throw IllegalStateException instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, the fields must not be read by fragment code that outlives the view.
        target.imgBack = null;
        target.relSignUpMobile = null;
        target.relLoginGoogle = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.etEmail = null;
        target.etPassword = null;
        target.checkRole = null;
        target.linRules = null;
        target.relSignUp = null;
        target.inputFirstName = null;
        target.inputLastName = null;
        target.inputEmail = null;
        target.inputPassword = null;
        target.inputRole = null;
        target.tvRoles = null;
    }
}
