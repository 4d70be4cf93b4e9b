/*
 * Lists a user's friends page by page and lets the viewer open a friend's profile or unfollow
 * them. initPresenter takes an optional user_id extra, and initData sets up the toolbar and the
 * list. initRecyclerView attaches FriendsScrollListener and triggers the first load, which goes
 * through loadFriendsPage with FriendsPageObserver taking the reply. Pull-to-refresh reloads page
 * 0. Item callbacks arrive in onItemSelected: type 101 opens ProfileShowInfoActivity, and type 102
 * shows a confirmation dialog built with ReloadCallback. unfollowUser posts the unfollow request,
 * and FriendCountObserver handles its reply.
 */
package com.bellerel.footbagram.ui.activities.profile;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.util.EmptyUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.FriendsListAdapter;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;
import com.bellerel.footbagram.ui.dialogs.AlertDialogFragment;
import com.bellerel.footbagram.utils.ViewUtils;

import java.util.HashMap;

public class ShowUserFriendsActivity extends BaseActivity implements PositionCallback,SwipeRefreshLayout.OnRefreshListener {

    /**
     * recyclerView and swipeView are filled by ShowUserFriendsActivity_ViewBinding; swipeView is
     * also switched on by FriendsScrollListener.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;
    FriendsListAdapter adapter;
    /**
     * Stays null when no user_id extra is given, and loadFriendsPage then sends null as the user
     * id.
     */
    String userId=null;
    private EndlessRecyclerScrollListener scrollListener;
    private LinearLayoutManager layoutManager;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_user_follower;
    }

    @Override
    protected void initPresenter() {
        if(getIntent().hasExtra("user_id")){
            userId =getIntent().getStringExtra("user_id");
        }
    }

    @Override
    protected void initData() {
        try {
            findToolbar();
            setupToolbar(true, getString(R.string.follower));
            initRecyclerView();
        }catch (Exception ex){
            ToastUtils.showToast(this,getString(R.string.ERROR),3);
            ex.printStackTrace();
            recyclerView.setAdapter(new EmptyAdapter(getString(R.string.no_exist_follower),true));
            swipeView.setRefreshing(false);
        }
    }
    private void initRecyclerView(){
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The spinner is turned on before the first load, and FriendsScrollListener turns it on
        // again for that same call.
        swipeView.setRefreshing(true);
        // Kept in a field so onRefresh can call reset on it before reloading.
        scrollListener= new FriendsScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // load the first page
        scrollListener.onLoadMore(0,Integer.valueOf("10"),recyclerView);
    }




    /**
     * Fetches one page of friends, with page numbers starting from 0 as the first load and refresh
     * use. Results go to FriendsPageObserver. When offline, the list is replaced by the
     * empty-state adapter and the spinner stops.
     */
    void loadFriendsPage(int page) {

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {

                // The request runs on the io scheduler and is observed on the main thread, so the
                // observer can update views directly; the page number and the literal "10" are
                // sent as strings.
                io.reactivex.Observable<PostModel> request = ApiClient.getInstance().
                        getService(ApiService.class).getFriends(!EmptyUtils.isEmpty(userId)?userId:null,String.valueOf(page),"10")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                FriendsPageObserver observer = new FriendsPageObserver(ShowUserFriendsActivity.this);
                request.subscribeWith(observer);
                // The observer is kept in the inherited subscriptions container along with the
                // screen's other requests.
                subscriptions.add(observer);


        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
            recyclerView.setAdapter(new EmptyAdapter(getString(R.string.no_exist_follower),true));
            swipeView.setRefreshing(false);
        }
    }

    @Override
    public void onItemSelected(Integer type, Object data) {
        // Type 101 carries a UserBean; its username, not a numeric id, is passed as the user_id
        // extra to the profile screen.
        if(type==101){
            UserBean item=(UserBean) data;
            Intent showInfo = new Intent(ShowUserFriendsActivity.this, ProfileShowInfoActivity.class);
            showInfo.putExtra("user_id",item.getUsername());
            startActivity(showInfo);
        }else if(type==102){
            HashMap<String,String>hash_item= (HashMap<String, String>) data;
            showUnfollowDialog(hash_item);
        }
    }

    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);
        // Page 0 is requested directly here rather than through the scroll listener, so the
        // item-count check in FriendsScrollListener does not apply.
        scrollListener.reset();
        loadFriendsPage(0);

    }
    private void showUnfollowDialog(final HashMap<String,String>hash_item){
        // The dialog gets its title, the question naming the friend, and its button labels through
        // showWithArgs before show displays it; ReloadCallback receives this friend's map.
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.getInstance(new ReloadCallback(this, hash_item));
        alertDialogFragment.showWithArgs(getFragmentManager(), getString(R.string.app_name_fa), getString(R.string.unfollow_user_question,String.valueOf(hash_item.get("name"))), getString(R.string.ok),getString(R.string.cancel), true);
        alertDialogFragment.show(getSupportFragmentManager(), "AlertDialogFragment");
    }
    /**
     * Sends the unfollow request for the map's "user_id", and FriendCountObserver gets the same
     * map to handle the reply; when offline only a toast is shown and nothing changes.
     */
    void unfollowUser(final HashMap<String,String>hash_item){

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {

            io.reactivex.Observable<okhttp3.ResponseBody> request = ApiClient.getInstance().
                    getService(ApiService.class).unfollowFriend(hash_item.get("user_id"))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            FriendCountObserver observer = new FriendCountObserver(ShowUserFriendsActivity.this,hash_item);
            request.subscribeWith(observer);
            subscriptions.add(observer);

        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK to the caller, whether or not anything was unfollowed.
        setResult(RESULT_OK);
        finish();
    }

}
