/*
 * Reports how a post report sent from ShowPostItemActivity turned out. Success shows the
 * report-added text and failure shows the ApiErrorHandler message.
 */
package com.bellerel.footbagram.ui.activities.post;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import app.glide.util.ToastUtils;
import okhttp3.ResponseBody;
import io.reactivex.observers.DisposableObserver;


class ReportPostCallback extends DisposableObserver<ResponseBody> {

    final ShowPostItemActivity activity;

    ReportPostCallback(ShowPostItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Dismissal is repeated in onError because RxJava calls only one of onError and
        // onComplete.
        if (activity.dialog != null) activity.dialog.dismiss();
    }

    @Override
    public void onError(Throwable ex) {
        ApiErrorModel apiErrorModel =
                new ApiErrorHandler().handleError(activity.context, ex);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
        if (activity.dialog != null) activity.dialog.dismiss();
    }

    @Override
    public void onNext(ResponseBody result) {
        // The response body is never read, so any emission counts as success.
        ToastUtils.showToast(activity.context,
                activity.getString(R.string.success_add_report_post),
                1);
    }
}
