/*
 * Lets the user load popular teams into a list, refresh it by pulling down, and save the chosen
 * teams. The load goes through getPopularTeams to UpdateFavoriteTeamsObserver, and the save goes
 * through editFavoriteTeams to UpdateTeamsObserver. Both run on an io thread with results on the
 * main thread, and both observers are added to the inherited subscriptions. Team choices live in
 * the static AppUtils.popularTeamNames, which save reads. getInstance hands out one shared
 * instance.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;
import app.glide.BaseApplication;

import io.reactivex.Observable;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.FavoriteTeamsAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.FavoriteTeams.FavoriteTeamsModel;
import com.bellerel.footbagram.models.FavoriteTeams.UpdateTeamsModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.utils.ViewUtils;

import app.glide.callback.PositionCallback;

/**
 * Shows the same team list as FavoriteTeamFragment, but saving sends only the chosen team ids
 * through editFavoriteTeams, with no province.
 */
public class UpdateFavoriteTeamFragment extends BaseFragment implements PositionCallback,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Created lazily and reused, so state such as the adapter lives as long as the shared
     * instance, until onDestroy clears the adapter.
     */
    private static UpdateFavoriteTeamFragment instance;
    RecyclerView recyclerView;
    RelativeLayout relSave;
    SwipeRefreshLayout swipeView;
    FavoriteTeamsAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Synchronized, so one instance is made even if callers race.
     */
    public static synchronized UpdateFavoriteTeamFragment getInstance() {
        if (instance == null) {
            instance = new UpdateFavoriteTeamFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_favorite_team;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(View view) {
        // Any exception during setup is caught here and ends with a toast, the empty placeholder
        // and a stopped spinner.
        try {
            setupViews();
        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
            recyclerView.setAdapter(new EmptyAdapter(null, true));
            swipeView.setRefreshing(false);
        }
    }

    /**
     * The save listener, refresh style and layout manager are set up before loadFavoriteTeams, so
     * the first result has a laid-out list to fill.
     */
    private void setupViews() {
        relSave.setOnClickListener(this);
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // The spinner is turned on here; in this class only the offline branch turns it off.
        swipeView.setRefreshing(true);
        loadFavoriteTeams();
    }

    private void loadFavoriteTeams() {
        // Offline, no request is made: a toast is shown, the spinner stops and the list shows the
        // empty placeholder.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            Observable<FavoriteTeamsModel> request = ApiClient.getInstance().getService(ApiService.class).
                    getPopularTeams();
            UpdateFavoriteTeamsObserver observer = new UpdateFavoriteTeamsObserver(this);
            // Work runs on an io thread and results come back on the main thread for the view
            // updates.
            request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                    observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            subscriptions.add(observer);
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);
            recyclerView.setAdapter(new EmptyAdapter(null, true));
        }
    }

    @Override
    public void onRefresh() {
        // Every pull starts a fresh request and observer; a request still in flight is not
        // cancelled here.
        swipeView.setRefreshing(true);
        loadFavoriteTeams();
    }

    @Override
    public void onItemSelected(Integer position, Object object) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relSave) {

            // Saving needs at least one chosen team; an empty list shows a toast and sends
            // nothing.
            if (AppUtils.popularTeamNames.size() > 0) {
                saveFavoriteTeams();
            } else {
                ToastUtils.showToast(activity, getString(R.string.select_teams), 2);
            }
        }
    }

    private void saveFavoriteTeams() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // The dialog opens before the request; the offline branch dismisses it if it is
            // present.
            showDialog(getString(R.string.in_working_process));
            Observable<UpdateTeamsModel> request = ApiClient.getInstance().getService(ApiService.class).
                    editFavoriteTeams(AppUtils.popularTeamNames);
            UpdateTeamsObserver observer = new UpdateTeamsObserver(this);
            request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                    observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            subscriptions.add(observer);
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is dropped because the static instance outlives this lifecycle.
        adapter = null;
    }
}
