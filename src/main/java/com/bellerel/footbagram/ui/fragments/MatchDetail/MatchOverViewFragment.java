/*
 * Shows a match overview in a swipe-to-refresh list. The first time setUserVisibleHint reports the
 * tab visible, it posts MatchOverViewSetupTask. Its setupViews configures the list and calls
 * loadOverView, which requests getMatchOverview on an io thread. MatchOverViewObserver receives
 * the results on the main thread. A swipe runs loadOverView again.
 */
package com.bellerel.footbagram.ui.fragments.MatchDetail;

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

import io.reactivex.Observable;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.MatchOverViewAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Match.MatchOverView.MatchOverViewModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.utils.ViewUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MatchOverViewFragment extends BaseFragment implements PositionCallback, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;

    private String matchId;
    /**
     * Set when the setup task is posted and not reset in this class, so setup happens once per
     * fragment instance.
     */
    private boolean loadScheduled = false;
    MatchOverViewAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_over_view;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {
        Bundle b = getArguments();
        if (b != null) {
            matchId = b.getString("match_id");
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // There is no getView() check here: the setup is posted 100 ms out as soon as the tab
        // first turns visible, and setupViews then needs recyclerView and swipeView to be bound.
        if (visible) {
            try {
                if (!loadScheduled) {
                    loadScheduled = true;
                    new Handler().postDelayed(new MatchOverViewSetupTask(this), 100);
                }
            } catch (Exception ex) {
                ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
                ex.printStackTrace();
                // On failure, the list gets an empty adapter and the spinner stops.
                recyclerView.setAdapter(new EmptyAdapter(null, false));
                swipeView.setRefreshing(false);
            }
        }
    }

    final void setupViews() {
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(llm);
        swipeView.setRefreshing(true);
        // loadOverView comes last, so the listener and layout manager exist before any result is
        // shown.
        loadOverView();
    }

    private void loadOverView() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            Observable<MatchOverViewModel> servicesObservable = ApiClient.getInstance().getService(ApiService.class).getMatchOverview(matchId);
            MatchOverViewObserver observer = new MatchOverViewObserver(this);
            servicesObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
            // Kept in subscriptions; each refresh adds another observer.
            subscriptions.add(observer);
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);
            // Offline, the list is replaced by an empty view and the spinner is stopped.
            recyclerView.setAdapter(new EmptyAdapter(null, false));

        }
    }

    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);
        loadOverView();
    }

    @Override
    public void onItemSelected(Integer action, Object item) {
        try {
            // Only unboxes action: a null action throws and shows the error toast, and any other
            // value does nothing.
            action.intValue();
        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
            swipeView.setRefreshing(false);

        }
    }
}
