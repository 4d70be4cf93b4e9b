/*
 * Receives the competitions response for LeaguesFragment and updates its list. onComplete and
 * onError both stop the refresh spinner, and onError also toasts ApiErrorHandler's message. onNext
 * creates or updates the fragment's shared adapter field, or shows an EmptyAdapter when there is
 * no data.
 */
package com.bellerel.footbagram.ui.fragments.Leagues;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.LeaguesAdapter;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Leagues.LeaguesModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

class LeaguesObserver extends DisposableObserver<LeaguesModel> {
  final LeaguesFragment fragment;

  LeaguesObserver(LeaguesFragment leaguesFragment) {
    this.fragment = leaguesFragment;
  }

  @Override
  public void onComplete() {
    this.fragment.swipeView.setRefreshing(false);
  }

  @Override
  public void onError(Throwable throwable) {
    ApiErrorModel handleError = new ApiErrorHandler().handleError(this.fragment.activity, throwable);
    ToastUtils.showToast(this.fragment.activity, handleError.getMessage(), 3);
    this.fragment.swipeView.setRefreshing(false);
  }

  @Override
  public void onNext(LeaguesModel leaguesModel) {
    if (leaguesModel.getData().size() > 0) {
      // On the first non-empty response, the adapter is created with the fragment as its
      // PositionCallback and attached to the list.
      if (this.fragment.adapter == null) {
        this.fragment.adapter = new LeaguesAdapter(leaguesModel.getData(), this.fragment);
        this.fragment.recyclerView.setAdapter(this.fragment.adapter);
        return;
      }
      this.fragment.adapter.setItems(leaguesModel.getData());
      // The adapter is attached again when an EmptyAdapter replaced it earlier, for example after
      // an offline attempt followed by a successful refresh.
      if (this.fragment.recyclerView.getAdapter() != this.fragment.adapter) {
        this.fragment.recyclerView.setAdapter(this.fragment.adapter);
      }
      return;
    }
    // An empty response replaces only the list's adapter and keeps fragment.adapter, so the next
    // non-empty response refills it with setItems and attaches it again.
    this.fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
  }
}
