/*
 * Applies each page of important news to NewsImportantFragment. The first page (offset "0")
 * replaces the list and later pages are appended to it. Errors are shown as a toast, and the swipe
 * spinner stops on completion or on error.
 */
package com.bellerel.footbagram.ui.fragments.News;

import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.NewsAdapter;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.News.NewsModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import io.reactivex.observers.DisposableObserver;

class NewsImportantSubscriber extends DisposableObserver<NewsModel> {
    final NewsImportantFragment fragment;

    NewsImportantSubscriber(NewsImportantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel error = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, error.getMessage(), 3);
        // An error keeps any list already on screen. Only a fragment that has not yet built an
        // adapter gets the empty view.
        if (fragment.adapter ==null) {
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
        }
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onNext(NewsModel news) {
        if (news.getData().size()>0) {
            fragment.newsType = news.getMessage();
            // A new adapter is built for offset "0", which is the case on a refresh, or when no
            // adapter exists yet.
            if (news.getOffset().equals("0") || fragment.adapter ==null) {
                fragment.adapter = new NewsAdapter(news.getData(), fragment);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                fragment.adapter.appendItems(news.getData());
            }
        }else if (news.getOffset().equals("0")){
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
        }
    }

}
