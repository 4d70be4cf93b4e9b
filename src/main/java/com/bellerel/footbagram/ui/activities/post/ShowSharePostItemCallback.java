/*
 * Loads a shared post into ShowSharePostItemActivity. A reply with a post id is stored on the
 * activity and bound by bindPostData. A reply without one hides the main layout and shows the
 * empty card with the not-found text. Errors show the ApiErrorHandler message and call
 * showErrorAndFinish, and onComplete hides the loading overlay.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.view.View;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostItemModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import app.glide.util.ToastUtils;
import io.reactivex.observers.DisposableObserver;

class ShowSharePostItemCallback extends DisposableObserver<PostItemModel> {

    final ShowSharePostItemActivity activity;

    ShowSharePostItemCallback(ShowSharePostItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.relLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable ex) {
        ApiErrorModel apiErrorModel =
                new ApiErrorHandler().handleError(activity.context, ex);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
        activity.showErrorAndFinish();
    }

    @Override
    public void onNext(PostItemModel result) {
        // Unlike ShowPostItemCallback, this not-found branch touches no comment bar and no
        // toolbar.
        if (result.getData().get_id() != null) {
            activity.post = result.getData();
            activity.bindPostData();
        } else {
            activity.linMain.setVisibility(View.GONE);
            activity.cvEmptyView.setVisibility(View.VISIBLE);
            activity.tvEmpty.setText(R.string.not_found_post);
        }
    }
}
