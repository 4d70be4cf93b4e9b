/*
 * Shows one list of friend requests, whose type comes from the "type" argument read in initData.
 * The list is built the first time the fragment becomes visible: setupList is posted with a delay,
 * wires up pull to refresh and the endless scroll listener, and loads offset 0. Later pages arrive
 * through RequestsScrollListener and RequestsPageObserver. Choosing accept or reject on a row
 * opens a dialog whose ConfirmCallback calls sendAction. ActionObserver then removes the row and
 * calls updateCounts, which adjusts the profile cached through Hawk.
 */
package com.bellerel.footbagram.ui.activities.profile.friendRequests;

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

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.FriendSendOrRecieveRequestListAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;
import com.bellerel.footbagram.ui.dialogs.AlertDialogFragment;
import com.bellerel.footbagram.utils.ViewUtils;
import com.orhanobut.hawk.Hawk;

import okhttp3.ResponseBody;

import java.util.HashMap;

/**
 * Lists sent or received friend requests in pages of 10, chosen by the "type" argument. onItemSelected
 * takes 101 to ask about accepting and 102 to ask about rejecting.
 */
public class SendOrRecieveRequestFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PositionCallback {

    final private String acceptAction = "accept_friend_request";
    final private String rejectAction = "reject_friend_request";
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;

    /**
     * Stays null until the first non-empty page arrives. RequestsPageObserver creates it, and
     * ActionObserver removes rows from it.
     */
    FriendSendOrRecieveRequestListAdapter requestsAdapter;

    private LinearLayoutManager layoutManager;
    private EndlessRecyclerScrollListener scrollListener;


    String type;
    /**
     * Makes setupList run only on the first visible call, so returning to the tab does not add a
     * second scroll listener or reload.
     */
    private boolean loaded = false;

    @Override
    protected void initData() {
        type = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With arguments but no "type" key, Bundle.getString returns null, which replaces the
            // "" default.
            type = bundle.getString("type");
        }
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                if (!loaded) {
                    loaded = true;
                    // A Handler made here posts to the calling thread's looper, so setupList runs
                    // there 100 ms later rather than inside this callback.
                    new Handler().postDelayed(new RefreshRunnable(this), 100);
                }
            } catch (Exception e) {
                ToastUtils.showToast(activity, getString(com.bellerel.footbagram.gpas.R.string.ERROR), 3);
                e.printStackTrace();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return com.bellerel.footbagram.gpas.R.layout.fragment_send_or_recieve_request;
    }


    final void setupList() {
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        swipeView.setRefreshing(true);
        scrollListener = new RequestsScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // The first load goes through the listener with page 0 and a count of 10. That passes its
        // check of more than one item and calls loadPage(0).
        scrollListener.onLoadMore(0, Integer.valueOf("10"), recyclerView);

    }

    /**
     * Requests up to 10 requests of this type starting at the given offset. The call runs on an IO
     * thread, its result goes to a RequestsPageObserver on the main thread, and the observer is
     * kept in subscriptions.
     */
    final void loadPage(int offset) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            Observable<PostModel> observable = ApiClient.getInstance().getService(ApiService.class).getFriendRequests(type, String.valueOf(offset), "10");
            RequestsPageObserver observer = new RequestsPageObserver(this);
            observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observer);
            subscriptions.add(observer);

        } else {
            ToastUtils.showToast(activity, getString(com.bellerel.footbagram.gpas.R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);
            // Offline, the list is replaced by the placeholder even if rows were already shown.
            recyclerView.setAdapter(new EmptyAdapter(getString(com.bellerel.footbagram.gpas.R.string.not_exist_follow_request), true));

        }
    }

    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);
        // Resets the scroll listener's paging before reloading offset 0, and a reply at offset "0"
        // replaces the rows instead of appending.
        scrollListener.reset();
        loadPage(0);
    }


    @Override
    public void onItemSelected(Integer event, Object data) {
        try {
            // If data is not a HashMap, the cast fails and the catch below shows the generic error
            // toast. The dialog text uses the "name" entry.
            HashMap params = (HashMap) data;
            if (event == 101) {
                showConfirmDialog(params, getString(com.bellerel.footbagram.gpas.R.string.follow_friend_question, params.get("name")), acceptAction);
            } else if (event == 102) {
                showConfirmDialog(params, getString(com.bellerel.footbagram.gpas.R.string.unfollow_friend_question_send, params.get("name")), rejectAction);
            }
        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(com.bellerel.footbagram.gpas.R.string.ERROR), 3);
            e.printStackTrace();
            swipeView.setRefreshing(false);
        }
    }


    private void showConfirmDialog(HashMap<String, String> params, String message, String action) {
        ConfirmCallback invocation = new ConfirmCallback(this, action, params);

        AlertDialogFragment alertDialog = AlertDialogFragment.getInstance(invocation);
        alertDialog.showWithArgs(activity.getFragmentManager(), getString(com.bellerel.footbagram.gpas.R.string.app_name_fa), message, getString(com.bellerel.footbagram.gpas.R.string.ok), getString(com.bellerel.footbagram.gpas.R.string.cancel), true);
        alertDialog.show(activity.getSupportFragmentManager(), "AlertDialogFragment");
    }

    /**
     * Sends "1" or "-1" with the request's "type" and "user_id". The progress dialog shown first
     * is dismissed by ActionObserver. When offline, only a toast appears.
     */
    final void sendAction(HashMap<String, String> params, String action) {

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {

            showDialog(getString(com.bellerel.footbagram.gpas.R.string.in_working_process));
            Observable<ResponseBody> observable = ApiClient.getInstance().getService(ApiService.class).acceptRequest(
                    params.get("type"),
                    params.get("user_id"),
                    action
            );
            ActionObserver observer = new ActionObserver(this, params, action);
            observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observer);
            subscriptions.add(observer);

        } else {
            ToastUtils.showToast(activity, getString(com.bellerel.footbagram.gpas.R.string.no_connect_to_internet), 2);
        }
    }

    /**
     * Adjusts the profile cached under "USER_PROFILE" after a request is handled, then writes it
     * back. The matching request count drops by one but not below zero, so "3" becomes "2" and "0"
     * stays "0". Accepting a received request ("1") also raises the friend count, for example from
     * "4" to "5". Rejecting a request or handling a sent one leaves the friend count unchanged.
     */
    final void updateCounts(HashMap<String, String> params, String action) {
        UserModel userModel = Hawk.get("USER_PROFILE", null);
        if (params.get("type").equals("send")) {
            int requests_counts = Integer.valueOf(userModel.getData().getUser().getFriend_requests_send_count());
            if (requests_counts > 0) requests_counts--;
            userModel.getData().getUser().setFriend_requests_send_count(String.valueOf(requests_counts));

        } else if (params.get("type").equals("receive")) {
            int requests_counts = Integer.valueOf(userModel.getData().getUser().getFriend_requests_received_count());
            if (requests_counts > 0) requests_counts--;
            userModel.getData().getUser().setFriend_requests_received_count(String.valueOf(requests_counts));


            if (action.equals("1")) {
                int friend_counts = Integer.valueOf(userModel.getData().getUser().getFriend_count()) + 1;
                userModel.getData().getUser().setFriend_count(String.valueOf(friend_counts));
            }
        }


        // Each call also sets the shared AppUtils.isGoogleAdsEnabledCache flag to true.
        AppUtils.isGoogleAdsEnabledCache = true;
        Hawk.put("USER_PROFILE", userModel);

    }


}
