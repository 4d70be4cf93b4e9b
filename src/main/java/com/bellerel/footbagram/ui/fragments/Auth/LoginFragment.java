/*
 * Abstract base fragment holding the views of an email and password login screen, with entries for
 * mobile and Google login. It declares click, text-change and Google connection-failure listening
 * but implements none of the callbacks.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.bellerel.footbagram.base.BaseFragment;

public abstract class LoginFragment extends BaseFragment implements View.OnClickListener, TextWatcher, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Package-private so the binding class in this package can set and clear it, as with every
     * field below.
     */
    ImageView imgBack;

    RelativeLayout relLoginMobile;

    RelativeLayout relLoginGoogle;

    AppCompatEditText etEmail;

    AppCompatEditText etPassword;

    TextView tvForgetPassword;

    RelativeLayout relLogin;

    TextInputLayout inputEmail;

    TextInputLayout inputPassword;
}
