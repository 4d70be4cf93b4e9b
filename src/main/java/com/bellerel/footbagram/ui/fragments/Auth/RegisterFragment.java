/*
 * Abstract base holding the registration form's views: name, email and password inputs with their
 * layouts, a terms checkbox and sign-up buttons. It defines no behaviour itself; concrete
 * subclasses must supply the click, text-change and Google connection-failure callbacks its
 * interfaces declare.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.bellerel.footbagram.base.BaseFragment;

public abstract class RegisterFragment extends BaseFragment implements View.OnClickListener,
        TextWatcher, GoogleApiClient.OnConnectionFailedListener {


    /**
     * Package-visible so RegisterFragment_ViewBinding can fill them; null before binding and after
     * unbind.
     */
    ImageView imgBack;
    RelativeLayout relSignUpMobile;
    RelativeLayout relLoginGoogle;
    AppCompatEditText etFirstName;
    EditText etLastName;
    AppCompatEditText etEmail;
    AppCompatEditText etPassword;
    CheckBox checkRole;
    LinearLayout linRules;
    RelativeLayout relSignUp;
    TextInputLayout inputFirstName;
    TextInputLayout inputLastName;
    TextInputLayout inputEmail;
    TextInputLayout inputPassword;
    TextInputLayout inputRole;
    TextView tvRoles;


}
