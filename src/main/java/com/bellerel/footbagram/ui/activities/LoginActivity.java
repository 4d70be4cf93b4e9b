package com.bellerel.footbagram.ui.activities;

import app.glide.util.FragmentUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.fragments.Auth.MainLoginFragment;

/**
 * Hosts the sign-in flow: MainLoginFragment in R.id.mainframe, where MobileLoginFragment is pushed
 * on top with the back-stack name "LoginFragment".
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        try {
            FragmentUtils.showFragment(getSupportFragmentManager(), MainLoginFragment.getInstance(), R.id.mainframe, "MainLoginFragment");
        } catch (Exception ex) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            ex.printStackTrace();
        }
    }
}
