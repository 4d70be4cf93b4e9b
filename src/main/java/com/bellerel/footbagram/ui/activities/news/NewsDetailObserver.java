/*
 * Receives the news item requested by the detail screen. A non-empty result stores its first
 * element as the activity's news data and the response message as its type, then renders it. An
 * empty result hides the content and comment button and shows the empty card under a bare toolbar.
 * Errors toast a message and hand off to the activity's error-and-finish path; completion hides
 * the loading overlay.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.view.View;

import io.reactivex.observers.DisposableObserver;

import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.News.NewsModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

class NewsDetailObserver extends DisposableObserver<NewsModel> {
    final NewsDetailActivity activity;

    NewsDetailObserver(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.relLoadingView.setVisibility(View.GONE);
    }

    // request failed
    @Override
    public void onError(Throwable e) {
        ApiErrorHandler apiErrorHandler = new ApiErrorHandler();
        ApiErrorModel apiErrorModel = apiErrorHandler.handleError(activity.context, e);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
        // RxJava does not call onComplete after onError, so the loading overlay is not hidden on
        // this path.
        activity.showErrorAndFinish();
    }

    // news loaded
    @Override
    public void onNext(NewsModel response) {
        if (response.getData().size() > 0) {
            // Only the first element is used; any further items are ignored.
            activity.newsData = response.getData().get(0);
            activity.newsType = response.getMessage();
            activity.showNews();
        } else {
            activity.nestedScrollNews.setVisibility(View.GONE);
            activity.cvEmptyView.setVisibility(View.VISIBLE);
            activity.fabComment.setVisibility(View.GONE);
            // showNews is skipped on this path, so the toolbar is found and set up here with an
            // empty title.
            activity.findToolbar();
            activity.setupToolbar(true, "");
        }
    }
}
