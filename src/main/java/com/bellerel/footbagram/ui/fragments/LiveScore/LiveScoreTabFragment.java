/*
 * Shows one day's live scores in a pull-to-refresh list; the day comes from the DayNumber argument
 * set by LiveScoreFragment. The first time the fragment is visible and has a view,
 * setUserVisibleHint posts LoadListRunnable, which calls setupList to configure the list and start
 * loadMatches. Later reloads come through onRefresh. loadMatches sends the request off the main
 * thread and hands the results to LiveScoreSubscriber, which writes into recyclerView, swipeView
 * and adapter. The subscription is added to the inherited subscriptions container.
 */
package com.bellerel.footbagram.ui.fragments.LiveScore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.LiveScoreAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.LiveScore.CompetitionBean;
import com.bellerel.footbagram.models.LiveScore.FmatchesBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.MatchDetailActivity;
import com.bellerel.footbagram.utils.ViewUtils;

public class LiveScoreTabFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        PositionCallback {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;

    /**
     * Created and replaced only by LiveScoreSubscriber. It stays null until the first response
     * that contains competitions.
     */
    LiveScoreAdapter adapter;
    private String dayNumber;
    private boolean loaded = false;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_score_tab;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {
        // Defaults to an empty string when no arguments were set. Bundle.getString still returns
        // null if the Bundle lacks the key.
        dayNumber = "";
        Bundle bd = getArguments();
        if (bd != null) {
            dayNumber = bd.getString("DayNumber");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        try {
            // Unlike the parent fragment, this also requires getView() to be non-null, because
            // setupList uses the bound views. If the hint arrives before the view exists, loaded
            // stays false and a later visible hint can still start the load.
            if ((getView() != null) && isVisibleToUser && !loaded) {
                loaded = true;
                new android.os.Handler().postDelayed(new LoadListRunnable(LiveScoreTabFragment.this), 100);
            }
        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    final void setupList() {
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(LiveScoreTabFragment.this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // The spinner starts before the first request. It is turned off by the subscriber, or by
        // the offline branch in loadMatches.
        swipeView.setRefreshing(true);
        loadMatches();
    }

    private void loadMatches() {
        // With no network, no request is made: a toast is shown, the spinner stops, and an
        // EmptyAdapter with a null message replaces the list.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // The request runs on the io scheduler and its callbacks run on the main thread, where
            // the subscriber updates views.
            subscriptions.add(ApiClient.getInstance().getService(ApiService.class)
                    .getLiveScores(dayNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                            new LiveScoreSubscriber(LiveScoreTabFragment.this)
                    ));
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);
            recyclerView.setAdapter(new EmptyAdapter(null, true));
        }

    }

    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);
        loadMatches();

    }

    //    LiveScore Item Click Callback
    @Override
    public void onItemSelected(Integer clickAction, Object item) {
        try {
            // Action 102 passes the FmatchesBean to MatchDetailActivity under the extra key
            // CompetitionItem. For that putExtra call to compile, the bean must be Serializable or
            // Parcelable.
            if (clickAction == 101) {
                CompetitionBean competitionItem = (CompetitionBean) item;
            } else if (clickAction == 102) {
                FmatchesBean competitionItem = (FmatchesBean) item;
                Intent intent = new Intent(activity, MatchDetailActivity.class);
                intent.putExtra("CompetitionItem", competitionItem);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // A wrong item type throws ClassCastException here, which leads to the error toast and
            // a stopped spinner.
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
            swipeView.setRefreshing(false);
        }
    }
}
