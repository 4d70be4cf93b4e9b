/*
 * Abstract base fragment that holds the view references for an activation-code screen. It declares
 * click and text-change listening but implements none of the callbacks, so concrete subclasses
 * must supply them.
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

public abstract class ActiveUserFragment extends BaseFragment implements View.OnClickListener, TextWatcher {

    /**
     * Package-private so the binding class in this package can assign and clear it; the same holds
     * for every field below.
     */
    ImageView imgBack;

    TextView tvActiveCodeTitle;

    AppCompatEditText etActiveCode;

    TextInputLayout inputActiveCode;

    TextView tvTime;

    TextView tvResendActiveCode;

    RelativeLayout relActiveUser;

    LinearLayout linTimerHolder;
}
