/*
 * Fills the about screen from initData: it sets the toolbar title, the app name and the installed
 * version name, which it reads from the package manager.
 */
package com.bellerel.footbagram.ui.activities;

import android.content.pm.PackageManager;
import android.widget.TextView;

import app.glide.util.StringUtils;

import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;

/**
 * About screen, opened from Settings: the app's name, its version and a few words on what it does.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        findToolbar();
        setupToolbar(true, getString(R.string.about));
        ((TextView) findViewById(R.id.tvAppName)).setText(getString(R.string.app_name_fa));
        TextView tvAppVersion = (TextView) findViewById(R.id.tvAppVersion);
        // If the package lookup fails, the version view keeps whatever text the layout gives it
        // and the exception is only printed.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The version name is put into the about_version format string first, and the result
            // is then passed through StringUtils.format.
            tvAppVersion.setText(StringUtils.format(getString(R.string.about_version, versionName)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
