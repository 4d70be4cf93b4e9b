/*
 * Receives the RxJava result of one live-score request for a LiveScoreTabFragment and shows it in
 * that fragment's RecyclerView. onNext either creates or reuses the fragment's LiveScoreAdapter,
 * or shows an EmptyAdapter with a no-games message. onError and onComplete both stop the
 * swipe-refresh spinner, and onError also shows a toast and an empty list. It writes directly into
 * the fragment's package-private fields, so those views must still be bound when callbacks arrive
 * on the main thread.
 */
package com.bellerel.footbagram.ui.fragments.LiveScore;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.LiveScoreAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.LiveScore.LiveScoreModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

class LiveScoreSubscriber extends DisposableObserver<LiveScoreModel> {
    final LiveScoreTabFragment fragment;

    LiveScoreSubscriber(LiveScoreTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        // onNext never stops the spinner; it stops here once the stream completes.
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel errorModel = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, errorModel.getMessage(), 3);
        fragment.swipeView.setRefreshing(false);
        fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
    }

    @Override
    public void onNext(LiveScoreModel response) {
        // An empty list is shown unless there is at least one outer item and the first item's
        // inner data holds at least one competition. Only the first outer item is checked, so
        // later items never affect this choice.
        if (response.getData().size() > 0) {
            if (response.getData().get(0).getData().getCompetition().size() > 0) {
                // The first response with competitions creates the adapter and stores it on the
                // fragment. Later responses, such as after a pull-to-refresh, reuse it through
                // setItems.
                if (fragment.adapter == null) {
                    fragment.adapter = new LiveScoreAdapter(response.getData(), fragment);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.setItems(response.getData());
                    // An earlier empty or failed response may have put an EmptyAdapter in place,
                    // so the stored adapter is attached again here.
                    if (fragment.recyclerView.getAdapter() != fragment.adapter) {
                        fragment.recyclerView.setAdapter(fragment.adapter);
                    }
                }
            } else {
                fragment.recyclerView.setAdapter(new EmptyAdapter(fragment.getString(R.string.not_play_game), true));
            }
        } else {
            fragment.recyclerView.setAdapter(new EmptyAdapter(fragment.getString(R.string.not_play_game), true));
        }
    }
}
