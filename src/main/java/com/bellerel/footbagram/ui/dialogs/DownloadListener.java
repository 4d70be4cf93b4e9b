/*
 * Receives download status callbacks and mirrors them onto the download fragment's progress bar
 * and its size and percent labels. Progress updates switch the bar to determinate; completion
 * switches it back to indeterminate and, if a file exists at the fragment's path, launches the APK
 * install and ends the process. Failure shows a toast and dismisses the dialog. Each callback does
 * nothing once the fragment has no context, so a detached fragment's views are never touched.
 */
package com.bellerel.footbagram.ui.dialogs;

import com.bellerel.footbagram.gpas.R;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;

import java.io.File;

import app.glide.util.DownloadUtils;
import app.glide.util.StringUtils;
import app.glide.util.ToastUtils;

class DownloadListener implements DownloadStatusListenerV1 {

    final DownloadAapFragment fragment;

    DownloadListener(DownloadAapFragment downloadAapFragment) {
        fragment = downloadAapFragment;
    }

    @Override
    public void onDownloadComplete(DownloadRequest request) {
        if(fragment.getContext() != null) {
            // final downloading
            if(!fragment.progressBar.isIndeterminate()) {
                fragment.progressBar.setIndeterminate(true);
            }

            // start installation process
            File file = new File(fragment.filePath);
            if(file.isFile() && file.exists()) {
                DownloadUtils.installApk(fragment.getActivity(), file); // prompt for installation
                // end the app process
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        }
    }

    @Override
    public void onDownloadFailed(DownloadRequest request, int errorCode, String errorMessage) {
        if(fragment.getContext() != null) {
            ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.download_error), 3);
            fragment.dismiss();
        }
    }

    @Override
    public void onProgress(DownloadRequest request, long totalBytes, long downloadedBytes, int progress) {
        if(fragment.getContext() != null) {
            // notify download progress
            if (fragment.progressBar.isIndeterminate()) {
                fragment.progressBar.setIndeterminate(false);
            }

            fragment.progressBar.setProgress(progress);
            fragment.tvDownloadPerSize.setText(DownloadUtils.formatSize(downloadedBytes, totalBytes));
            // For example, progress 42 yields the label "42 %".
            fragment.tvDownloadPercent.setText(StringUtils.format(String.valueOf(progress).concat(" %")));
        }
    }
}
