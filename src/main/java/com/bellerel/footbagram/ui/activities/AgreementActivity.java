package com.bellerel.footbagram.ui.activities;

import app.glide.util.ToastUtils;

import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;

/**
 * Shows the terms of use the user accepts when signing up with a mobile number.
 */
public class AgreementActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        try {
            findToolbar();
            setupToolbar(true, getString(R.string.agreement_title));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            finish();
        }
    }
}
