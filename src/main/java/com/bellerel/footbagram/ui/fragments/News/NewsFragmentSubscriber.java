/*
 * Passes the news response for the NewsFragment slider to the fragment. Each emitted NewsModel is
 * shown as slides, and any error switches the fragment to its empty slide state. Completion does
 * nothing.
 */
package com.bellerel.footbagram.ui.fragments.News;

import com.bellerel.footbagram.models.News.NewsModel;
import io.reactivex.observers.DisposableObserver;

class NewsFragmentSubscriber extends DisposableObserver<NewsModel> {
    final NewsFragment fragment;

    NewsFragmentSubscriber(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        fragment.showEmptySlides();
    }

    @Override
    public void onNext(NewsModel newsModel) {
        fragment.showAvailableSlides(newsModel);
    }
}
