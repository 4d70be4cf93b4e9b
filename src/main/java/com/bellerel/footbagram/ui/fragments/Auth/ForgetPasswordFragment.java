/*
 * Abstract base fragment holding the views of a password-reset screen with email, activation-code
 * and new-password inputs. It declares click and text-change listening but leaves every callback
 * to subclasses.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellerel.footbagram.base.BaseFragment;

public abstract class ForgetPasswordFragment extends BaseFragment implements View.OnClickListener, TextWatcher {

    /**
     * Package-private so the binding class in this package can fill and clear it; the same holds
     * for every field below.
     */
    ImageView imgBack;

    AppCompatEditText etEmail;

    TextInputLayout inputEmail;

    AppCompatEditText etActiveCode;

    TextInputLayout inputActiveCode;

    AppCompatEditText etPassword;

    TextInputLayout inputPassword;

    TextView tvActiveCodeTitle;

    TextView tvResetPassword;

    RelativeLayout relResetPassword;

    LinearLayout linActiveCodeSection;
}
