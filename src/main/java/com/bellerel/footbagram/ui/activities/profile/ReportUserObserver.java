/*
 * Handles the reply to a user report sent from the profile screen. A successful reply toasts the
 * success message. onComplete dismisses the progress dialog; onError toasts the handled error
 * message and then dismisses it.
 */
package com.bellerel.footbagram.ui.activities.profile;

import app.glide.util.ToastUtils;

import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import okhttp3.ResponseBody;

class ReportUserObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {

    final ProfileShowInfoActivity activity;

    ReportUserObserver(ProfileShowInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        if (activity.dialog != null)
            activity.dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel apiErrorModel = new ApiErrorHandler().handleError(activity.context, e);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
        if (activity.dialog != null)
            activity.dialog.dismiss();
    }

    @Override
    public void onNext(ResponseBody r) {
        // The reply body is not read; any delivered reply counts as the report being accepted.
        ToastUtils.showToast(activity.context, activity.getString(com.bellerel.footbagram.gpas.R.string.success_add_report_user), 1);
    }
}
