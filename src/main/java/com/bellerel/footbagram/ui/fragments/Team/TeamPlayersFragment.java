/*
 * Shows a team's squad in a pull-to-refresh list, keyed by the "team_id" argument. The first time
 * the fragment is visible with a view, it posts TeamPlayersRefreshTask after 100 ms. setupViews
 * configures the swipe layout and list and makes the first request. Every load, initial or
 * refresh, goes through loadPlayers, whose TeamPlayersObserver handles the reply. Tapping a player
 * item with code 102 opens the player screen.
 */
package com.bellerel.footbagram.ui.fragments.Team;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.TeamPlayersAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Team.TeamPlayer.PlayersBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.PlayerActivity;
import com.bellerel.footbagram.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TeamPlayersFragment extends BaseFragment implements PositionCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Sent with the squad request; null if the fragment had no arguments.
     */
    String teamId;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;
    TeamPlayersAdapter adapter;
    /**
     * Set once before the delayed task is posted and never cleared, so later visibility changes
     * don't post it again.
     */
    private boolean isLoaded = false;


    @Override
    protected void initData() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            teamId = bundle.getString("team_id");
        }
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Needs a created view as well as visibility, because a visibility hint can arrive
            // before the view exists.
            if (getView() != null && isVisibleToUser && !isLoaded) {
                isLoaded = true;
                new Handler().postDelayed(new TeamPlayersRefreshTask(this), 100);

            }
        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
            recyclerView.setAdapter(new EmptyAdapter(null, true));
            swipeView.setRefreshing(false);
        }

    }


    final void setupViews() {

        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        // The spinner runs until the observer finishes, or is stopped at once in loadPlayers when
        // offline.
        swipeView.setRefreshing(true);

        loadPlayers();

    }


    private void loadPlayers() {

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {

            // Each request gets a new observer, which is added to the base fragment's
            // subscriptions.
            TeamPlayersObserver observer = new TeamPlayersObserver(this);
            ApiClient.getInstance().getService(ApiService.class)
                    .getTeamSquad(teamId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            subscriptions.add(observer);


        } else {
            // Offline: show a toast, stop the spinner and show an empty view in place of any squad
            // already loaded.
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);

            EmptyAdapter emptyAdapter = new EmptyAdapter(null, true);
            recyclerView.setAdapter(emptyAdapter);
        }

    }

    @Override
    protected int getLayoutId() {
        // Shares the matches layout, so the binding finds the same recyclerView and swipe_view
        // ids.
        return R.layout.fragment_team_matches;
    }


    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);

        loadPlayers();
    }


    @Override
    public void onItemSelected(Integer position, Object data) {
        try {

            //check if want to see player detail
            if (position == 102) {

                // Code 102 carries a PlayersBean; another payload type throws ClassCastException,
                // which the catch below turns into an error toast.
                PlayersBean team = (PlayersBean) data;

                Intent detailIntent = new Intent(activity, PlayerActivity.class);
                // The player screen opens as a new task and receives the bean under the PlayerData
                // extra.
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                detailIntent.putExtra("PlayerData", team);
                startActivity(detailIntent);
            }

        } catch (Exception e) {

            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
            swipeView.setRefreshing(false);


        }
    }


}
