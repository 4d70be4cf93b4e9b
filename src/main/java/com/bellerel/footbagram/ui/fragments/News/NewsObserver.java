/*
 * Applies pages of news from an RxJava stream to a NewsProvincialFragment by reading and writing
 * its adapter, recyclerView, swipeView and newsType fields directly. A non-empty page builds a
 * fresh NewsAdapter when its offset is "0" or no adapter exists yet, and otherwise is appended to
 * the current one. An empty page shows an EmptyAdapter only at offset "0". The refresh indicator
 * is stopped on completion and on error.
 */
package com.bellerel.footbagram.ui.fragments.News;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.NewsAdapter;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.News.NewsModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

class NewsObserver extends DisposableObserver<NewsModel> {

    final NewsProvincialFragment fragment;

    NewsObserver(NewsProvincialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel apiErrorModel = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, apiErrorModel.getMessage(), 3);
        // The placeholder goes in only when nothing was ever shown, so a list already on screen
        // stays visible after a failed load.
        if (fragment.adapter == null)
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onNext(NewsModel model) {
        if (model.getData().size() > 0) {
            fragment.newsType = model.getMessage();

            // For example, offset "10" with an adapter present appends the rows, while offset "0"
            // always replaces the list even when an adapter exists.
            if (!model.getOffset().equals("0") && fragment.adapter != null)
                fragment.adapter.appendItems(model.getData()); /* // для пагинации*/
            else {
                fragment.adapter = new NewsAdapter
                        (model.getData(), fragment);
                fragment.recyclerView.setAdapter(fragment.adapter);
            }
        } else {
            // An empty page at any other offset leaves the current list untouched.
            if (model.getOffset().equals("0"))
                fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
        }
    }
}
