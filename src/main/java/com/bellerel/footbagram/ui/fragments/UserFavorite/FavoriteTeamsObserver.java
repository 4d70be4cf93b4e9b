/*
 * Fills FavoriteTeamFragment's RecyclerView with the favourite-team choices returned by the
 * server. A non-empty result either creates the FavoriteTeamsAdapter on first use or hands new
 * items to the existing one. An empty result shows an EmptyAdapter instead. Either terminal event
 * stops the swipe-refresh spinner, and an error is also shown as a toast.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.FavoriteTeamsAdapter;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.FavoriteTeams.FavoriteTeamsModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

class FavoriteTeamsObserver extends DisposableObserver<FavoriteTeamsModel> {
    final FavoriteTeamFragment fragment;

    FavoriteTeamsObserver(FavoriteTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(FavoriteTeamsModel favoriteTeamsModel) {
        // getData() is used without a null check, so the model must carry a list, possibly empty;
        // the final else belongs to this size check.
        if (favoriteTeamsModel.getData().size() > 0)
            if (fragment.adapter == null) {
                fragment.adapter = new FavoriteTeamsAdapter(favoriteTeamsModel.getData(), fragment);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                fragment.adapter.setItems(favoriteTeamsModel.getData());
                // An earlier empty result may have swapped in an EmptyAdapter, so the kept adapter
                // is attached again.
                if (fragment.recyclerView.getAdapter() != fragment.adapter)
                    fragment.recyclerView.setAdapter(fragment.adapter);
            }
        else
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel error = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, error.getMessage(), 3);
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        fragment.swipeView.setRefreshing(false);
    }
}
