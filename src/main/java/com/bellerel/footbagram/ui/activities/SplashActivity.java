/*
 * Startup screen that resets app settings, asks the server whether an update is needed, and then
 * shows an update dialog or moves on to the login check. Each network call runs on the io
 * scheduler and reports on the main thread to an observer that gets this activity and is added to
 * the base class's subscriptions. Choosing download first needs both storage permissions, then
 * opens the download dialog with the updateAppModel field. Without a network connection, a retry
 * dialog is shown whose callback gets a tag naming the step that failed.
 */
package com.bellerel.footbagram.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ContextThemeWrapper;

import app.glide.BaseApplication;
import app.glide.util.DoubleClickUtils;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.PermissionUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.UpdateApp.UpdateAppModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.dialogs.AlertDialogFragment;
import com.bellerel.footbagram.ui.dialogs.DownloadAapFragment;

public class SplashActivity extends BaseActivity {

    /**
     * This class never assigns it; showDownloadFragment passes whatever value it holds, null
     * included, to the download dialog.
     */
    UpdateAppModel updateAppModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;

    }

    @Override
    public void onBackPressed() {
        // The first press only shows a toast. A second press that DoubleClickUtils counts as a
        // double click kills the process and exits with status 1.
        if (!DoubleClickUtils.isDoubleClick()) {
            ToastUtils.showToast(context, getString(R.string.back_again_to_exit), 4);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        // Settings are reset before the update check starts, each time this screen initializes its
        // data.
        AppUtils.resetAppSetting();
        checkUpdate();
    }

    /**
     * Reached from permission callbacks. The message toast is shown and the activity finishes two
     * seconds later.
     */
    private void showMessageAndExit(String message) {
        SplashActivity activity = this;
        runOnUiThread(() -> {
            ToastUtils.showToast(activity, message, 2);
            // The Handler is created inside the UI-thread block, so it binds to the main looper
            // and the delayed finish runs there.
            new Handler().postDelayed(() -> {
                activity.finish();
            }, 2000);
        });
    }

    final void checkUpdate() {
        // Without a network, the retry dialog is shown with the tag check_update so its callback
        // can tell which step to repeat.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            ApiService service = ApiClient.getInstance().getService(ApiService.class);

            // The update check sends the store name googleplay. Subscribing on io and observing on
            // the main thread lets SplashUpdateObserver touch views directly.
            io.reactivex.Observable<UpdateAppModel> request = service
                    .checkAppUpdate("googleplay")
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            SplashUpdateObserver updateObserver = new SplashUpdateObserver(this);
            request.subscribeWith(updateObserver);
            // Keeps the observer in the base class's subscriptions collection alongside the
            // activity's other requests.
            subscriptions.add(updateObserver);

        } else {
            showRetryDialog("check_update");
        }
    }

    /**
     * Mandatory update dialog that can't be cancelled. Download goes through the storage
     * permission check and exit finishes the activity, so the user can't get past the splash
     * without updating.
     */
    final void showUpdateDialog() {
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_MatrialDialog));
        builder.title(R.string.new_version);
        builder.content(R.string.app_new_version);
        builder.positiveText(R.string.download_app);
        builder.negativeText(R.string.exit);
        builder.cancelable(false);
        builder.typeface(FontUtils.getFontName(this), FontUtils.getFontName(this));
        SplashActivity activity = this;
        builder.onPositive((dialog, which) -> activity.checkStoragePermission());
        builder.onNegative((dialog, which) -> activity.finish());
        builder.show();
    }

    /**
     * Optional update dialog that differs only in the negative button, which skips the update and
     * goes on to the login check.
     */
    final void showOptionalUpdateDialog() {
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_MatrialDialog));
        builder.title(R.string.new_version);
        builder.content(R.string.app_new_version);
        builder.positiveText(R.string.download_app);
        builder.negativeText(R.string.cancel2);
        builder.cancelable(false);
        builder.typeface(FontUtils.getFontName(this), FontUtils.getFontName(this));
        SplashActivity activity = this;
        builder.onPositive((dialog, which) -> activity.checkStoragePermission());
        builder.onNegative((dialog, which) -> activity.checkLoginAndProceed());
        builder.show();
    }

    private void checkStoragePermission() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        // Both read and write storage must already be granted to go straight to the download
        // dialog. Otherwise both are requested with code 101, and the callback given to the
        // permission dialog ends the activity with the permission-required message.
        if (PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showDownloadFragment();

        } else {
            SplashActivity activity = this;
            PermissionUtils.requestPermissionsWithDialog(this, permissions, 101, "حافظه", (index, item) -> {
                activity.showMessageAndExit(activity.getString(R.string.permission_requaierd));
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Other request codes are ignored after the base call. Both permissions are checked again
        // rather than reading grantResults, so granting only one still ends in the message and
        // finish.
        if (requestCode == 101) {
            if (PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showDownloadFragment();
            } else {
                showMessageAndExit(getString(R.string.permission_requaierd));
            }
        }
    }

    private void showDownloadFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Any DownloadAapFragment already added under this tag is removed first, so a repeated
        // download choice doesn't stack dialogs.
        Fragment prevFragment = fragmentManager.findFragmentByTag("DownloadAapFragment");

        if (prevFragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(prevFragment).commit();
        }

        DownloadAapFragment downloadAapFragment = DownloadAapFragment.getInstance();
        Bundle bundle = new Bundle();
        // The update model travels to the dialog as a parcelable argument under the key
        // UpdateAppModel.
        bundle.putParcelable("UpdateAppModel", updateAppModel);
        downloadAapFragment.setArguments(bundle);

        downloadAapFragment.show(getSupportFragmentManager(), "DownloadAapFragment");
    }

    final void checkLoginAndProceed() {
        // A non-empty stored authorization token is checked with the server. With no token the
        // login screen opens and this activity finishes, so back doesn't return to the splash.
        if (!EmptyUtils.isEmpty(AppUtils.getAuthorizationToken())) {
            validateUser();
        } else {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }

    private void validateUser() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            ApiService service = ApiClient.getInstance().getService(ApiService.class);

            io.reactivex.Observable<UserModel> request = service
                    .validateUser()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            // SplashLoginObserver receives the validation result on the main thread; without a
            // network the retry dialog is tagged user_validation instead.
            SplashLoginObserver loginObserver = new SplashLoginObserver(this);
            request.subscribeWith(loginObserver);
            subscriptions.add(loginObserver);

        } else {
            showRetryDialog("user_validation");
        }
    }

    /**
     * One dialog serves both failed steps; retryType goes to SplashNextStepCallback to tell them
     * apart.
     */
    private void showRetryDialog(String retryType) {
        try {
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.getInstance(new SplashNextStepCallback(this, retryType));
            alertDialogFragment.showWithArgs(getFragmentManager(),
                    getString(R.string.app_name_fa),
                    getString(R.string.no_connect_to_internet),
                    getString(R.string.retry_again),
                    getString(R.string.exit),
                    true);

            alertDialogFragment.show(getSupportFragmentManager(), "AlertDialogFragment");

        } catch (IllegalStateException ex) {
            // An IllegalStateException from showing the dialog, such as after the activity's state
            // has been saved, is only printed, and no dialog appears.
            ex.printStackTrace();
        }
    }
}
