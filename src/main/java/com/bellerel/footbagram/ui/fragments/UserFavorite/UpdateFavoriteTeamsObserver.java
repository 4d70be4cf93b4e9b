/*
 * Feeds the team list fetched for UpdateFavoriteTeamFragment into its RecyclerView. It ends the
 * pull-to-refresh indicator once the request ends, whether it succeeded or failed. The adapter it
 * creates is stored on the fragment, so later refreshes reuse it.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.FavoriteTeamsAdapter;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.FavoriteTeams.FavoriteTeamsModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Same flow as FavoriteTeamsObserver, but for UpdateFavoriteTeamFragment. The first non-empty
 * result attaches a new adapter; later ones call setItems and attach it again if an EmptyAdapter
 * replaced it. An empty list shows an EmptyAdapter.
 */
class UpdateFavoriteTeamsObserver extends DisposableObserver<FavoriteTeamsModel> {
    final UpdateFavoriteTeamFragment fragment;

    UpdateFavoriteTeamsObserver(UpdateFavoriteTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(FavoriteTeamsModel teamsModel) {
        // getData() is dereferenced without a check, so the model must carry a list, possibly
        // empty.
        if (teamsModel.getData().size() > 0)
            if (fragment.adapter == null) {
                fragment.adapter = new FavoriteTeamsAdapter(teamsModel.getData(), fragment);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                // The adapter kept on the fragment is reused rather than rebuilt on each refresh.
                fragment.adapter.setItems(teamsModel.getData());
                if (fragment.recyclerView.getAdapter() != fragment.adapter)
                    fragment.recyclerView.setAdapter(fragment.adapter);
            }
        else
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
    }

    @Override
    public void onError(Throwable e) {
        // ApiErrorHandler turns the throwable into a model whose message is shown as a toast.
        ApiErrorModel error = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, error.getMessage(), 3);
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        // This runs instead of onError on success, so the spinner is cleared on both paths.
        fragment.swipeView.setRefreshing(false);
    }
}
