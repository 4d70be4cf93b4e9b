package com.bellerel.footbagram.ui.activities.post;

import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import e.R;

/**
 * The response body is never read. Success only shows a confirmation message.
 */
class ReportPostCallback extends c.a.e.a_2<R> {

    final ShowPostItemActivity activity;

    ReportPostCallback(ShowPostItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        if (activity.dialog != null) activity.dialog.dismiss();
    }

    @Override
    public void a(Throwable ex) {
        ApiErrorModel apiErrorModel =
                (ApiErrorModel) new ApiErrorHandler().handleError(activity.context, ex);
        b.h.a.b.e_2.a(activity.context, apiErrorModel.getMessage(), 3);
        if (activity.dialog != null) activity.dialog.dismiss();
    }

    @Override
    public void a(R result) {
        // This is fully qualified because R here is the imported response type, not the app
        // resources.
        b.h.a.b.e_2.a(activity.context,
                activity.getString(com.bellerel.footbagram.gpas.R.string.success_add_report_post),
                1);
    }
}
