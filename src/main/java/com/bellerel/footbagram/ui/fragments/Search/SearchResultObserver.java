/*
 * Receives one page of search results for SearchResultFragment and updates its list on the main
 * thread. The offset in the response decides whether the page replaces or extends the adapter, and
 * errors show a message while keeping any users already shown. Completion and errors both stop the
 * refresh spinner.
 */
package com.bellerel.footbagram.ui.fragments.Search;

import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.SearchResultAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Search.SearchResultModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import io.reactivex.observers.DisposableObserver;

class SearchResultObserver extends DisposableObserver<SearchResultModel> {
    final SearchResultFragment fragment;

    SearchResultObserver(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(SearchResultModel searchResultModel) {
        // An empty page with a nonzero offset changes nothing, so reaching the end keeps the
        // current list; an empty first page shows the "no result" placeholder.
        if (searchResultModel.getData().size() > 0) {
            // first page replaces the list, later pages are appended
            if (searchResultModel.getOffset().equals("0") || this.fragment.adapter == null) {
                // This branch is also taken when no adapter exists yet, so a later page that
                // arrives first still gets a list.
                this.fragment.adapter = new SearchResultAdapter(searchResultModel.getData(), this.fragment);
                this.fragment.recyclerView.setAdapter(this.fragment.adapter);
                return;
            }
            this.fragment.adapter.addUsers(searchResultModel.getData());
        } else if (searchResultModel.getOffset().equals("0")) {
            this.fragment.recyclerView.setAdapter(new EmptyAdapter(this.fragment.getString(R.string.no_result), true));
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel errorModel = new ApiErrorHandler().handleError(this.fragment.activity, e);
        ToastUtils.showToast(this.fragment.activity, errorModel.getMessage(), 3);
        if (this.fragment.adapter == null) {
            this.fragment.recyclerView.setAdapter(new EmptyAdapter(this.fragment.getString(R.string.no_result), true));
        }
        this.fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        this.fragment.swipeView.setRefreshing(false);
    }
}
