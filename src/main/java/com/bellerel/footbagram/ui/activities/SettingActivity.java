/*
 * Runs the settings screen. Three switches mirror a SettingModel obtained from AppUtils, and any
 * change writes the whole model back to Hawk under APP_SETTING. Text rows share the app, start the
 * rating flow, open AboutActivity or log the user out through ViewUtils. The version label joins
 * the package version name with the store name when one is set. The share path shows a waiting
 * dialog that onResume dismisses when the user comes back.
 */
package com.bellerel.footbagram.ui.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import app.glide.BaseApplication;
import app.glide.util.EmptyUtils;
import app.glide.util.ShareUtils;
import app.glide.util.StringUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.SettingModel;
import com.bellerel.footbagram.utils.ViewUtils;
import com.orhanobut.hawk.Hawk;

public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener , View.OnClickListener {

    Switch swEnableNotify;
    Switch swEnableHotNews;
    Switch swEnableMatchEvent;
    TextView tvRateApp;
    TextView tvAbout;
    TextView tvShare;
    TextView tvAppVersion;
    TextView tvLogout;

    /**
     * Shared by all three switch handlers. It is assigned in loadSettings before any change
     * listener is attached, so it is non-null whenever onCheckedChanged runs.
     */
    private SettingModel settingModel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        // A setup failure is logged and shown as a toast, and then the screen closes.
        try {

            findToolbar();
            setupToolbar(true, getString(R.string.setting));

            setupListeners();

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            finish();
        }
    }


    /**
     * loadSettings runs before the change listeners are attached. Setting the switches to their
     * stored state therefore triggers no writes back to Hawk.
     */
    private void setupListeners() {
        showAppVersion();
        loadSettings();

        tvShare.setOnClickListener(this);
        tvRateApp.setOnClickListener(this);
        tvAbout.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
        swEnableNotify.setOnCheckedChangeListener(this);
        swEnableHotNews.setOnCheckedChangeListener(this);
        swEnableMatchEvent.setOnCheckedChangeListener(this);
    }

    private void loadSettings() {
        settingModel = AppUtils.resetAppSetting();

        swEnableNotify.setChecked(settingModel.isENABLE_NOTIFY());
        swEnableHotNews.setChecked(settingModel.isENABLE_HOT_NEWS());
        swEnableMatchEvent.setChecked(settingModel.isENABLE_MATCH_EVENT());
    }

    private void showAppVersion() {
        PackageInfo pInfo = null;
        try {
            pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            // The label is a fixed prefix plus versionName, followed by " - " and the store name
            // only when AppUtils.getStoreName() is non-empty. If the package lookup fails, the
            // label stays unchanged and the error is only logged.
            tvAppVersion.setText(
                    StringUtils.format("\u0646\u0633\u062e\u0647 ".concat(pInfo.versionName)
                            .concat(EmptyUtils.isEmpty(AppUtils.getStoreName()) ? "" : " - " + AppUtils.getStoreName())));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case flips one flag and saves the entire model, so the stored object matches all
        // three switches. Ids not listed here are ignored.
        switch (buttonView.getId()) {
            case R.id.swEnableHotNews:
                settingModel.setENABLE_HOT_NEWS(isChecked);
                Hawk.put("APP_SETTING", settingModel);
                break;
            case R.id.swEnableMatchEvent:
                settingModel.setENABLE_MATCH_EVENT(isChecked);
                Hawk.put("APP_SETTING", settingModel);
                break;
            case R.id.swEnableNotify:
                settingModel.setENABLE_NOTIFY(isChecked);
                Hawk.put("APP_SETTING", settingModel);
                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tvShare:
                // Share text
                showDialog(getString(R.string.waiting));


                // At most one branch runs: the first whose string resource equals "googleplay".
                // Each message fills %1$s with the app share title and %2$s with the package name,
                // or in one branch with a uuid resource. If no branch matches, nothing is shared
                // and the waiting dialog stays up until onResume.
                if ("googleplay".equals(getString(R.string.cafebazaar))) {
                    ShareUtils.shareText(BaseApplication.getInstance(), getString(R.string.share_title),
                            String.format("%1$s \n http://cafebazaar.ir/app/?id=%2$s&ref=share",
                                    getString(R.string.app_share_title), BaseApplication.getInstance().getPackageName()));

                } else if ("googleplay".equals(getString(R.string.charkhoneh))) {

                    ShareUtils.shareText(BaseApplication.getInstance(), getString(R.string.share_title),
                            String.format("%1$s \n" + " \u202b\u202ahttp://www.charkhoneh.com/push/APP/%2$s",
                                    getString(R.string.app_share_title), getString(R.string.charkhoneh_uuid)));

                } else if ("googleplay".equals(getString(R.string.iranapps))) {

                    ShareUtils.shareText(BaseApplication.getInstance(), getString(R.string.share_title),
                            String.format("%1$s \n http://iranapps.ir/app/%2$s",
                                    getString(R.string.app_share_title), BaseApplication.getInstance().getPackageName()));

                } else if ("googleplay".equals(getString(R.string.myket))) {

                    ShareUtils.shareText(BaseApplication.getInstance(), getString(R.string.share_title),
                            String.format("%1$s \n https://myket.ir/app/%2$s",
                                    getString(R.string.app_share_title), BaseApplication.getInstance().getPackageName()));

                } else if ("googleplay".equals(getString(R.string.avvalmarket))) {
                    // This branch opens no share screen, so it closes the dialog itself before the
                    // toast rather than waiting for onResume.
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();

                    ToastUtils.showToast(context, getString(R.string.not_share_this_version), 2);

                } else if ("googleplay".equals(getString(R.string.googleplay))) {

                    ShareUtils.shareText(BaseApplication.getInstance(), getString(R.string.share_title),
                            String.format("%1$s \n https://play.google.com/store/apps/details?id=%2$s",
                                    getString(R.string.app_share_title), BaseApplication.getInstance().getPackageName()));

                } else if ("googleplay".equals(getString(R.string.footbagram))) {

                    ShareUtils.shareText(BaseApplication.getInstance(), getString(R.string.share_title),
                            String.format("%1$s \n http://www.store-app.example/",
                                    getString(R.string.app_share_title)));

                }
                break;
            case R.id.tvRateApp:
                ViewUtils.rateApp(context);
                break;
            case R.id.tvAbout:
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.tvLogout:

                ViewUtils.logoutUser(context);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Closes any waiting dialog left by the share path once the screen comes back to the
        // foreground.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
