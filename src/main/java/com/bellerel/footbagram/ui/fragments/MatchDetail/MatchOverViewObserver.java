/*
 * Handles the result of a match-overview request for MatchOverViewFragment. It drives the
 * fragment's refresh spinner and list. A non-empty events list creates or updates the fragment's
 * shared adapter, an empty list shows an empty view, and an error shows a toast. It reads and
 * writes the fragment's swipeView, recyclerView, activity and adapter fields directly, so those
 * must be set before the subscription delivers anything.
 */
package com.bellerel.footbagram.ui.fragments.MatchDetail;

import app.glide.util.ToastUtils;
import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.MatchOverViewAdapter;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Match.MatchOverView.MatchOverViewModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import io.reactivex.observers.DisposableObserver;

class MatchOverViewObserver extends DisposableObserver<MatchOverViewModel> {
    final MatchOverViewFragment fragment;

    MatchOverViewObserver(MatchOverViewFragment overViewFragment) {
        fragment = overViewFragment;
    }

    @Override
    public void onComplete() {
        // Only stops the spinner, because onNext has already updated the list by the time the
        // stream completes.
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onError(Throwable throwable) {
        ApiErrorModel apiErrorModel = new ApiErrorHandler().handleError(fragment.activity, throwable);
        ToastUtils.showToast(fragment.activity, apiErrorModel.getMessage(), 3);
        fragment.swipeView.setRefreshing(false);
        // An error leaves any list already on screen alone and puts in the empty view only when no
        // adapter has ever been created.
        if (fragment.adapter == null) {
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, false));
        }
    }

    @Override
    public void onNext(MatchOverViewModel overViewModel) {
        // An empty events list swaps in the empty view even when an adapter exists. The adapter
        // stays in the fragment field, so a later non-empty result can reattach it.
        if (overViewModel.getData().getEvents().size() > 0) {
            // The first non-empty result creates and attaches the adapter, and later results swap
            // its events and reattach it if the empty view replaced it.
            if (fragment.adapter == null) {
                fragment.adapter = new MatchOverViewAdapter(overViewModel.getData().getEvents(), fragment);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                fragment.adapter.setEvents(overViewModel.getData().getEvents());
                if (fragment.recyclerView.getAdapter() != fragment.adapter) {
                    fragment.recyclerView.setAdapter(fragment.adapter);
                }
            }
        } else
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, false));
    }
}
