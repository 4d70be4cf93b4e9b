/*
 * Second step of picking favourites: the province chosen on UserProvinceFragment arrives as the
 * "Province" argument, and this screen lists popular teams to choose from. getPopularTeams runs on
 * an io thread and FavoriteTeamsObserver receives the result on the main thread. Chosen teams are
 * read from the shared static AppUtils.popularTeamNames at save time, not gathered through this
 * fragment's callbacks. Saving sends the province id together with those names to
 * updateProfileTeams, and FavoriteTeamSaveObserver handles the reply. Each observer is added to
 * the inherited subscriptions collection.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.glide.callback.PositionCallback;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;
import app.glide.BaseApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.FavoriteTeamsAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.FavoriteTeams.FavoriteTeamsModel;
import com.bellerel.footbagram.models.Province.ProvincesBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.utils.ViewUtils;

public class FavoriteTeamFragment extends BaseFragment implements PositionCallback,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Set by FavoriteTeamFragment_ViewBinding, so these fields are not private.
     */
    RecyclerView recyclerView;
    RelativeLayout relSave;
    SwipeRefreshLayout swipeView;
    FavoriteTeamsAdapter adapter;
    /**
     * Stays null when the fragment is opened without arguments, yet saveFavoriteTeams calls getId
     * on it, so a "Province" argument is expected.
     */
    private ProvincesBean selectedProvince;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_team;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // The key must match the one UserProvinceFragment puts in the bundle.
            selectedProvince = getArguments().getParcelable("Province");
        }
    }

    @Override
    protected void initViews(View view) {
        // Any exception during setup ends with an error toast, the empty placeholder and a stopped
        // spinner instead of a half-built screen.
        try {
            setupLayout();
        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
            recyclerView.setAdapter(new EmptyAdapter(null, true));
            swipeView.setRefreshing(false);
        }
    }

    private void setupLayout() {
        // Listeners and the layout manager are set up before the first load starts.
        relSave.setOnClickListener(this);
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // The spinner is shown before the request; in this class only the offline branch turns it
        // off again.
        swipeView.setRefreshing(true);
        loadFavoriteTeams();
    }

    private void loadFavoriteTeams() {
        // With no network, no request is made: the user gets a toast, the spinner stops and the
        // placeholder is shown.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            Observable<FavoriteTeamsModel> request = ApiClient.getInstance().getService(ApiService.class)
                    .getPopularTeams();
            FavoriteTeamsObserver observer = new FavoriteTeamsObserver(this);
            // The request runs on an io thread and results come back on the main thread, so the
            // observer may touch views.
            request.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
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
        // Each pull starts a new request and a new observer; requests already running are not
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
            // At least one team must be chosen; with an empty list, only a toast is shown and no
            // request is sent.
            if (AppUtils.popularTeamNames.size() > 0) {
                saveFavoriteTeams();
            } else {
                ToastUtils.showToast(activity, getString(R.string.select_teams), 2);
            }
        }
    }

    private void saveFavoriteTeams() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // The progress dialog opens before the request; the offline branch closes it again if
            // one exists.
            showDialog(getString(R.string.in_working_process));
            Observable<UserModel> request = ApiClient.getInstance().getService(ApiService.class).
                    updateProfileTeams(selectedProvince.getId(), AppUtils.popularTeamNames);
            FavoriteTeamSaveObserver observer = new FavoriteTeamSaveObserver(this);
            request.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            subscriptions.add(observer);
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
