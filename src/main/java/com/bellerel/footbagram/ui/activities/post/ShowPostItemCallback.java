/*
 * Loads one post into ShowPostItemActivity. When the reply has a post id, the post is stored on
 * the activity and bindListeners wires up the screen. Without an id, the main and comment sections
 * are hidden, the not-found text is shown, and the toolbar is found and set up with the post
 * title. Errors show the ApiErrorHandler message and call showErrorAndFinish, and completion hides
 * the loading overlay.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.view.View;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostItemModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import app.glide.util.ToastUtils;
import io.reactivex.observers.DisposableObserver;

class ShowPostItemCallback extends DisposableObserver<PostItemModel> {

    final ShowPostItemActivity activity;

    ShowPostItemCallback(ShowPostItemActivity activity) {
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
        // The loading view is not hidden here; showErrorAndFinish is left to end the screen.
        activity.showErrorAndFinish();
    }

    @Override
    public void onNext(PostItemModel result) {
        if (result.getData().get_id() != null) {
            activity.post = result.getData();
            activity.bindListeners();
        } else {
            activity.linMain.setVisibility(View.GONE);
            activity.linComment.setVisibility(View.GONE);
            activity.cvEmptyView.setVisibility(View.VISIBLE);
            activity.tvEmpty.setText(R.string.not_found_post);
            activity.findToolbar();
            activity.setupToolbar(true, activity.getString(R.string.post_text));
        }
    }
}
