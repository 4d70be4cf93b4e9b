package com.bellerel.footbagram.ui.fragments.News;

import com.bellerel.footbagram.models.News.NewsModel;

class NewsFragmentSubscriber extends c.a.e.a_2<NewsModel> {
    final NewsFragment fragment;

    NewsFragmentSubscriber(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {

    }

    /**
     * On a Throwable the slider falls back to its empty state.
     */
    @Override
    public void a(Throwable throwable) {
        fragment.showEmptySlides();
    }

    @Override
    public void a(NewsModel newsModel) {
        fragment.showAvailableSlides(newsModel);
    }
}
