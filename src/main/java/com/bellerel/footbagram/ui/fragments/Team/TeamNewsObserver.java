/*
 * Turns each news page from an RxJava request into changes on the owning TeamNewsFragment by
 * writing its package-visible fields directly: offset, newsType, adapter and the recycler view's
 * adapter. onNext records the page's cursor and message on the fragment before it touches the
 * list, so the fragment can ask for the following page. onComplete and onError both stop the
 * pull-to-refresh spinner when one is bound. On failure, ApiErrorHandler turns the throwable into
 * a message that is shown as a toast.
 */
package com.bellerel.footbagram.ui.fragments.Team;

import app.glide.util.EmptyUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.NewsAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.News.NewsModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import io.reactivex.observers.DisposableObserver;

/**
 * Fills a TeamNewsFragment's news list. The first page (no cursor in keyword) replaces the
 * adapter's items; a page asked for with a cursor is appended.
 */
class TeamNewsObserver extends DisposableObserver<NewsModel> {
    /**
     * The fragment whose fields this observer reads and writes; all callbacks run against this one
     * instance.
     */
    final TeamNewsFragment fragment;
    /**
     * The cursor the page was requested with; empty means a first page or a refresh, which decides
     * replace versus append below.
     */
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
    public void onError(Throwable e) {
        ApiErrorModel errorModel = new ApiErrorHandler().handleError(((BaseFragment) fragment).activity, e);
        ToastUtils.showToast(((BaseFragment) fragment).activity, errorModel.getMessage(), 3);
        if (fragment.swipeView != null) {
            fragment.swipeView.setRefreshing(false);
        }
        // A list that already has items stays on screen after a failed load; the placeholder
        // appears only when nothing was ever loaded.
        if (fragment.adapter == null && fragment.recyclerView != null)
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
    }

    @Override
    public void onNext(NewsModel news) {
        // Stored before the size check, so the cursor and type are updated even when the page
        // holds no items.
        fragment.offset = news.getCursor();
        fragment.newsType = news.getMessage();
        if (news.getData().size() > 0) {
            // The first non-empty page builds the adapter and attaches it; later pages reuse that
            // adapter.
            if (fragment.adapter == null) {
                fragment.adapter = new NewsAdapter(news.getData(), fragment);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                if (EmptyUtils.isEmpty(keyword)) {
                    fragment.adapter.setItems(news.getData());
                    // An earlier empty first page may have put an EmptyAdapter on the view, so the
                    // real adapter is attached again when a refresh brings items.
                    if (fragment.recyclerView.getAdapter() != fragment.adapter)
                        fragment.recyclerView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.appendItems(news.getData());
                }
            }
        } else if (EmptyUtils.isEmpty(keyword)) {
            // An empty first page shows the placeholder; an empty later page (the end of the
            // list) leaves the items shown.
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
        }
    }
}
