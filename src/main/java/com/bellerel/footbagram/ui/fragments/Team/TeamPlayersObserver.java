/*
 * Shows a team's squad in TeamPlayersFragment when the request emits, writing the fragment's
 * adapter and recycler view directly. onComplete and onError stop the swipe spinner, and onError
 * also shows the ApiErrorHandler message as a toast. The list is left unchanged on error.
 */
package com.bellerel.footbagram.ui.fragments.Team;

import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.TeamPlayersAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Team.TeamPlayer.TeamPlayerModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import io.reactivex.observers.DisposableObserver;

/**
 * Unlike the news observer, every callback here uses swipeView and recyclerView without a null
 * check, so they must still be bound when results arrive.
 */
class TeamPlayersObserver extends DisposableObserver<TeamPlayerModel> {
    final TeamPlayersFragment fragment;

    TeamPlayersObserver(TeamPlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel errorModel = new ApiErrorHandler().handleError(((BaseFragment) fragment).activity, e);
        ToastUtils.showToast(((BaseFragment) fragment).activity, errorModel.getMessage(), 3);
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onNext(TeamPlayerModel player) {
        // Emptiness is judged by the squad's positions; a squad with zero positions shows the
        // placeholder instead of the list.
        if (player.getData().getSquad().getPositions().size() > 0) {
            if (fragment.adapter == null) {
                // The adapter also gets the fragment's teamId and the fragment itself, so it can
                // report back to it.
                fragment.adapter = new TeamPlayersAdapter(player.getData().getSquad(), fragment.teamId, fragment);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                fragment.adapter.setSquad(player.getData().getSquad());
                // The placeholder from an earlier empty result may be attached, so the squad
                // adapter is put back when data returns.
                if (fragment.recyclerView.getAdapter() != fragment.adapter) {
                    fragment.recyclerView.setAdapter(fragment.adapter);
                }
            }
        } else {
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
        }
    }
}
