/*
 * Shows a team's fixtures in a pull-to-refresh list, keyed by the "team_id" argument. Setup is
 * lazy: the first time the fragment is visible with a view, InitMatchesTask is posted and calls
 * setupViews, which configures the list and sends the first request. Every load, initial or
 * refresh, goes through loadMatches, whose TeamMatchesObserver fills or replaces the adapter and
 * stops the spinner. Tapping a team item with code 102 opens its detail screen.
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
import com.bellerel.footbagram.adapters.TeamMatchesAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.TeamDetailActivity;
import com.bellerel.footbagram.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TeamMatchesFragment extends BaseFragment implements PositionCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read by TeamMatchesObserver when building the adapter; stays null if the fragment had no
     * arguments.
     */
    String teamId;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;
    TeamMatchesAdapter adapter;
    /**
     * Set once before the delayed setup is posted and never cleared, so later visibility changes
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
            // A visibility hint can arrive before the view exists, so setup waits for both a view
            // and visibility; the flag is set before posting so that repeated hints don't queue a
            // second setup.
            if (getView() != null && isVisibleToUser && !isLoaded) {
                isLoaded = true;
                // new Handler() binds to the calling thread's looper, so setupViews runs on that
                // thread 100 ms later, after this hint call has returned.
                new Handler().postDelayed(new InitMatchesTask(this), 100);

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

        // The spinner runs until the observer's onComplete or onError, or is stopped at once in
        // loadMatches when offline.
        swipeView.setRefreshing(true);

        loadMatches();

    }


    private void loadMatches() {

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {

            // Each request gets a new observer, which is added to the base fragment's
            // subscriptions.
            TeamMatchesObserver observer = new TeamMatchesObserver(this);
            ApiClient.getInstance().getService(ApiService.class)
                    .getTeamMatches(teamId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            subscriptions.add(observer);


        } else {
            // Offline: show a toast, stop the spinner and replace whatever list is shown with an
            // empty view, even if matches were already loaded.
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);

            EmptyAdapter emptyAdapter = new EmptyAdapter(null, true);
            recyclerView.setAdapter(emptyAdapter);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_matches;
    }


    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);

        loadMatches();
    }


    @Override
    public void onItemSelected(Integer position, Object data) {
        try {

            //check if want to see team detail
            if (position == 102) {

                // Code 102 carries a HomeAwayTeamBean; any other payload type throws
                // ClassCastException, which the catch below turns into an error toast.
                HomeAwayTeamBean team = (HomeAwayTeamBean) data;

                Intent detailIntent = new Intent(activity, TeamDetailActivity.class);

                detailIntent.putExtra("TeamData", team);
                activity.startActivity(detailIntent);
            }

        } catch (Exception e) {

            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
            swipeView.setRefreshing(false);


        }
    }


}
