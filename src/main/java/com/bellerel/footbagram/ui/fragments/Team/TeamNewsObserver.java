package com.bellerel.footbagram.ui.fragments.Team;

import app.glide.util.EmptyUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.NewsAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.News.NewsModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

/**
 * Fills a TeamNewsFragment's news list. A non-empty keyword makes a page replace the adapter's
 * items; without one the page is appended.
 */
class TeamNewsObserver extends c.a.e.a_2<NewsModel> {
    final TeamNewsFragment fragment;
    final String keyword;

    TeamNewsObserver(TeamNewsFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public void onComplete() {
        if (fragment.swipeView != null) {
            fragment.swipeView.setRefreshing(false);
        }
    }

    @Override
    public void a(Throwable e) {
        ApiErrorModel errorModel = (ApiErrorModel) new ApiErrorHandler().parseError(((BaseFragment) fragment).activity, e);
        ToastUtils.showToast(((BaseFragment) fragment).activity, errorModel.getMessage(), 3);
        if (fragment.swipeView != null) {
            fragment.swipeView.setRefreshing(false);
        }
        // The placeholder is set only when no adapter exists yet, so an error on a later page
        // leaves the loaded items on screen.
        if (fragment.adapter == null && fragment.recyclerView != null)
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
    }

    @Override
    public void a(NewsModel news) {
        // Cursor and message are stored before the size check, so an empty page still updates
        // them.
        fragment.offset = news.getCursor();
        fragment.newsType = news.getMessage();
        if (news.getData().size() > 0) {
            if (fragment.adapter == null) {
                fragment.adapter = new NewsAdapter(news.getData(), fragment);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                if (!EmptyUtils.isEmpty(keyword)) {
                    fragment.adapter.setItems(news.getData());
                } else {
                    fragment.adapter.appendItems(news.getData());
                }
            }
        } else {
            // An empty page swaps in the placeholder even when a NewsAdapter already exists.
            // fragment.adapter stays set, so the next page goes to that adapter.
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
        }
    }
}
