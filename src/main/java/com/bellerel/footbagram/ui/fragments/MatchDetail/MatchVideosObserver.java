/*
 * Handles the result of a match-videos request for MatchVideosFragment, following the same pattern
 * as the overview observer. Videos fill or update the fragment's adapter, while no videos or a
 * failed request with nothing shown yet put up an empty view with the not-found text. It mutates
 * the fragment's swipeView, recyclerView and adapter fields directly, so those must be set before
 * any result arrives.
 */
package com.bellerel.footbagram.ui.fragments.MatchDetail;

import app.glide.util.ToastUtils;
import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.MatchVideoAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Match.MatchVideo.MatchVideoModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import io.reactivex.observers.DisposableObserver;

class MatchVideosObserver extends DisposableObserver<MatchVideoModel> {
    final MatchVideosFragment fragment;

    MatchVideosObserver(MatchVideosFragment videosFragment) {
        fragment = videosFragment;
    }

    @Override
    public void onComplete() {
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onError(Throwable throwable) {
        ApiErrorModel apiErrorModel = new ApiErrorHandler().handleError(fragment.activity, throwable);
        ToastUtils.showToast(fragment.activity, apiErrorModel.getMessage(), 3);
        fragment.swipeView.setRefreshing(false);
        // The empty view here carries a message and a true flag, unlike the overview's null/false
        // variant. It is only shown when no adapter was ever built, so existing videos survive an
        // error.
        if (fragment.adapter == null)
            fragment.recyclerView.setAdapter(new EmptyAdapter(fragment.getString(R.string.not_found_video), true));
    }

    @Override
    public void onNext(MatchVideoModel matchVideoModel) {
        // A non-empty result reuses the existing adapter through setVideos. It reattaches the
        // adapter if an earlier empty result had replaced it in the RecyclerView.
        if (matchVideoModel.getData().getVideo().size() > 0) {
            if (fragment.adapter == null) {
                fragment.adapter = new MatchVideoAdapter(matchVideoModel.getData().getVideo(), fragment);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                fragment.adapter.setVideos(matchVideoModel.getData().getVideo());
                if (fragment.recyclerView.getAdapter() != fragment.adapter)
                    fragment.recyclerView.setAdapter(fragment.adapter);
            }
        } else
            fragment.recyclerView.setAdapter(new EmptyAdapter(fragment.getString(R.string.not_found_video), true));
    }
}
