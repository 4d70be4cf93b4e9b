/*
 * Downloads the app's update APK with ThinDownloadManager inside a dialog. initData takes the
 * UpdateAppModel from the fragment arguments. initViews builds the target path, deletes an older
 * copy and schedules startDownload one second later on a Handler. startDownload queues the request
 * and hands status updates to a DownloadListener. Tapping the pause area cancels both the pending
 * start and any queued download before dismissing.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellerel.footbagram.base.BaseDialogFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.UpdateApp.UpdateAppModel;
import com.bellerel.footbagram.utils.DateUtils;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;

import app.glide.util.ToastUtils;

public class DownloadAapFragment extends BaseDialogFragment implements View.OnClickListener {
    //region Instances
    private static DownloadAapFragment instance;
    //endregion
    String filePath;
    RelativeLayout relDownloadProgress;
    TextView tvDownloadPercent, tvDownloadPerSize, tvDownloadStatus;
    ProgressBar progressBar;
    RelativeLayout relDownloadPause;
    private ThinDownloadManager downloadManager;
    /**
     * -100 means nothing has been queued yet. onClick cancels through the manager only when the id
     * differs from it.
     */
    private int downloadId = -100;
    /**
     * Holds the delayed start so onClick can withdraw it if the dialog is closed within the first
     * second.
     */
    private final Handler startHandler = new Handler();
    private UpdateAppModel updateApp;
    private String apkName;

    public static synchronized DownloadAapFragment getInstance() {
        if (instance == null)
            instance = new DownloadAapFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download_app;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without an "UpdateAppModel" argument, updateApp stays null and startDownload ends in
            // its catch block with the error toast.
            updateApp = bundle.getParcelable("UpdateAppModel");
        }
    }

    @Override
    protected void initViews(View v) {
        try {
            relDownloadPause.setOnClickListener(this);

            apkName = getString(R.string.app_name).concat(".apk");
            // The APK is named after the app_name string plus ".apk" and placed under
            // DateUtils.getStoragePath(). Because the two are simply concatenated, that path must
            // end with a separator.
            filePath = DateUtils.getStoragePath().concat(apkName);

            // A failure to delete the old file is only logged, so the download is still scheduled.
            try {
                File apkFile = new File(filePath);
                if (apkFile.isFile() && apkFile.exists())
                    apkFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }

            startHandler.postDelayed(this::startDownload, 1000);

        } catch (Exception e) {
            ToastUtils.showToast(getContext(), getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    private void startDownload() {
        try {
            downloadManager = new ThinDownloadManager();
            // The link comes from updateApp.getData().getAndroid(). A null anywhere along this
            // chain is caught below and turned into the error toast.
            Uri downloadUri = Uri.parse(updateApp.getData().getAndroid().getLink());
            Uri destinationUri = Uri.parse(filePath);
            DownloadRequest downloadRequest = new DownloadRequest(downloadUri);
            // Retry policy: 30000 ms initial timeout, up to 2 retries and a backoff multiplier of
            // 2.0.
            downloadRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 2, 2.0F));
            downloadRequest.setDestinationURI(destinationUri);
            downloadRequest.setPriority(DownloadRequest.Priority.IMMEDIATE);
            downloadRequest.setDownloadContext(getContext());
            downloadRequest.setStatusListener(new DownloadListener(this));
            // add returns the id that onClick later uses to cancel this request.
            downloadId = downloadManager.add(downloadRequest);
        } catch (Exception e) {
            ToastUtils.showToast(getContext(), getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relDownloadPause) {
            // Removing all callbacks stops startDownload if it has not fired yet.
            startHandler.removeCallbacksAndMessages(null);
            if (downloadId != -100) {
                downloadManager.cancel(downloadId);
                // The manager is released right after cancelling, so it is not used again by this
                // dialog.
                downloadManager.release();
            }
            dismiss();
        }

    }
}
