/*
 * Lists the available competitions with pull-to-refresh. The first time the fragment becomes
 * visible, it posts LeaguesRefreshRunnable to run 100 ms later. That runnable calls setupList,
 * which configures the swipe layout and the list and starts loadLeagues; later swipes reload
 * through onRefresh. Each response goes to LeaguesObserver, which creates or updates the shared
 * adapter field. Tapping a league opens LeagueActivity with that league.
 */
package com.bellerel.footbagram.ui.fragments.Leagues;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.LeaguesAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Leagues.DataBean;
import com.bellerel.footbagram.models.Leagues.LeaguesModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.LeagueActivity;
import com.bellerel.footbagram.utils.ViewUtils;

public class LeaguesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PositionCallback {
  RecyclerView recyclerView;
  SwipeRefreshLayout swipeView;
  /**
   * Kept across refreshes: LeaguesObserver creates it when the first data arrives and after that
   * reuses it through setItems.
   */
  LeaguesAdapter adapter;
  /**
   * Set to true on the first visible hint and never reset, so setupList is scheduled only once per
   * fragment instance.
   */
  private boolean loaded = false;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_leagues;
  }

  @Override
  protected void initViews(View view) {
  }

  @Override
  protected void initData() {
  }

  @Override
  public void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);
    if (visible) {
      try {
        if(!loaded){
          loaded = true;
          new Handler().postDelayed(new LeaguesRefreshRunnable(this),100);
        }
      } catch (Exception e) {
        ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
        e.printStackTrace();
        // On failure the list falls back to an EmptyAdapter and the spinner stops, so the screen
        // is not left showing a load in progress.
        recyclerView.setAdapter(new EmptyAdapter(null, true));
        swipeView.setRefreshing(false);
      }
    }
  }

  final void setupList() {
    ViewUtils.setupSwipeRefresh(swipeView);
    swipeView.setOnRefreshListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    recyclerView.setLayoutManager(layoutManager);
    // The spinner is turned on before the first request, so the first load looks the same as a
    // user-started refresh.
    swipeView.setRefreshing(true);
    loadLeagues();
  }

  private void loadLeagues() {
    // When offline, no request is made: the code shows a toast, stops the spinner and shows an
    // EmptyAdapter. The adapter field is left as it is, so LeaguesObserver can attach it again
    // after the next successful load.
    if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
      Observable<LeaguesModel> call = ApiClient.getInstance().getService(ApiService.class).getCompetitions();
      // The request runs on the io scheduler and its results arrive on the main thread. The
      // subscription is added to the inherited subscriptions container.
      subscriptions.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new LeaguesObserver(this)));
    } else {
      ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
      swipeView.setRefreshing(false);
      recyclerView.setAdapter(new EmptyAdapter(null, true));
    }
  }

  @Override
  public void onRefresh() {
    swipeView.setRefreshing(true);
    loadLeagues();
  }

  @Override
  public void onItemSelected(Integer action, Object item) {
    try {
      switch (action) {
        // Action 101 carries a DataBean, which is sent to LeagueActivity as the "LeagueItem"
        // extra.
        case 101:
          DataBean league = (DataBean) item;
          Intent intent = new Intent(activity, LeagueActivity.class);
          intent.putExtra("LeagueItem", league);
          activity.startActivity(intent);
          break;
      }
    } catch (Exception e) {
      ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
      e.printStackTrace();
      recyclerView.setAdapter(new EmptyAdapter(null, true));
      swipeView.setRefreshing(false);
    }
  }
}
