/*
 * Lists users matching the search text and account type passed in the arguments, ten per page.
 * setupList wires the swipe refresh and an endless scroll listener, then triggers the first load.
 * Each page request goes through loadPage, and its SearchResultObserver fills or extends adapter
 * and stops the spinner. Pull-to-refresh reloads from offset 0, and tapping a user opens that
 * user's profile.
 */
package com.bellerel.footbagram.ui.fragments.Search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.glide.callback.PositionCallback;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;
import app.glide.BaseApplication;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.SearchResultAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.profile.ProfileShowInfoActivity;
import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;
import com.bellerel.footbagram.utils.ViewUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchResultFragment extends BaseFragment implements PositionCallback, SwipeRefreshLayout.OnRefreshListener {
    SwipeRefreshLayout swipeView;
    RecyclerView recyclerView;
    /**
     * Package-private so SearchResultObserver can replace or extend it; null until a non-empty
     * page arrives.
     */
    SearchResultAdapter adapter;

    private LinearLayoutManager layoutManager;
    private String searchText;
    private String searchType;
    private EndlessRecyclerScrollListener scrollListener;

    @Override
    protected void initData() {


        searchText = null;
        searchType = null;

        Bundle bundle = getArguments();

        if (bundle != null) {
            searchText = bundle.getString("text");
            searchType = bundle.getString("type");
        }

    }

    @Override
    protected void initViews(View parent) {

        // If setup throws, an error toast is shown and the list falls back to the empty "no
        // result" adapter with the spinner stopped.
        try {
            setupList();

        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
            recyclerView.setAdapter(new EmptyAdapter(getString(R.string.no_result), true));
            swipeView.setRefreshing(false);
        }
    }


    private void setupList() {
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeView.setRefreshing(true);

        scrollListener = new SearchResultScrollListener(this, layoutManager);

        recyclerView.addOnScrollListener(scrollListener);
        // Starts the first request through the scroll listener itself; a count of 10 passes the
        // listener's greater-than-one check, so offset 0 is loaded.
        scrollListener.onLoadMore(0, Integer.valueOf("10"), recyclerView);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    /**
     * Requests 10 users starting at offset, with both numbers sent as strings. Without a network
     * it shows a toast, and the empty "no result" list when no users were shown yet.
     */
    void loadPage(int offset) {

        // The request runs on the io scheduler and is observed on the main thread, so
        // SearchResultObserver can update views directly; the subscription is kept in
        // subscriptions.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {


            // type "0" means no account type filter
            subscriptions.add(ApiClient.getInstance().getService(ApiService.class).searchUsers("10",
                    String.valueOf(offset),
                    searchText,
                    searchType.equals("0") ? null : searchType
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new SearchResultObserver(this))
            );


        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            // Users already on screen stay there; only a list with no adapter gets the "no result"
            // placeholder.
            if (adapter == null) {
                recyclerView.setAdapter(new EmptyAdapter(getString(R.string.no_result), true));
            }
            swipeView.setRefreshing(false);

        }
    }


    @Override
    public void onItemSelected(Integer position, Object user) {
        // The clicked item is taken as a UserBean, and its id is sent to the profile screen as the
        // "user_id" extra.
        UserBean userBean = (UserBean) user;

        Intent intent = new Intent(activity, ProfileShowInfoActivity.class);
        intent.putExtra("user_id", userBean.getUser_id());
        startActivity(intent);

    }

    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);
        // The scroll listener is reset before offset 0 is reloaded, and a response with offset "0"
        // makes the observer replace the whole list.
        scrollListener.reset();

        loadPage(0);

    }
}
