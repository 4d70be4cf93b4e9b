/*
 * Lists the posts of one user in a paged, pull-to-refresh list, and lets the user open, delete or
 * share a post. initData waits 100 ms through UserPostRefreshRunnable. setupRecycler configures
 * the list and asks the scroll listener for the first page, while refreshes go through loadPosts,
 * whose results reach UserPostCallback on the main thread. Item actions come back through
 * onItemSelected. Deleting first shows a confirmation dialog, and deletePost sends the post_id
 * taken from the selected map.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.glide.callback.PositionCallback;
import app.glide.util.EmptyUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ShareUtils;
import app.glide.util.ToastUtils;
import app.glide.BaseApplication;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.UserPostAdapter;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.DataBean;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;
import com.bellerel.footbagram.ui.dialogs.AlertDialogFragment;
import com.bellerel.footbagram.utils.ViewUtils;

import java.util.HashMap;

/**
 * a Post Manager Activity
 * contains of:
 * list post of user
 * remove items
 * show click actions
 */
public class ShowUserPostActivity extends BaseActivity implements PositionCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until something assigns it; when offline, loadPosts treats null as no list shown
     * yet.
     */
    UserPostAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Null when the intent has no user_id extra; a null or empty id is sent to the server as null.
     */
    private String userId = null;
    private EndlessRecyclerScrollListener scrollListener;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_user_post;
    }

    @Override
    protected void initPresenter() {
        if (getIntent().hasExtra("user_id")) {
            userId = getIntent().getStringExtra("user_id");
        }
    }

    @Override
    protected void initData() {
        try {
            findToolbar();
            setupToolbar(true, getString(R.string.posts));
            // set up the list after a short delay
            final Handler handler = new Handler();
            // Runs UserPostRefreshRunnable 100 ms later on this thread's looper, since the Handler
            // binds to the current looper.
            handler.postDelayed(new UserPostRefreshRunnable(this), 100);

        } catch (Exception e) {
            // On failure, the list gets an empty adapter and the spinner is stopped, so the user
            // sees an empty state.
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
            // if set adapter with empty items then show a empty item to user
            recyclerView.setAdapter(new EmptyAdapter(null, true));
            swipeView.setRefreshing(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    /**
     * Must run before loadPosts or onRefresh, because both use swipeView and onRefresh also needs
     * the scrollListener created here.
     */
    final void setupRecycler() {

        ViewUtils.setupSwipeRefresh(this.swipeView);
        swipeView.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeView.setRefreshing(true);

        // add scroll listener and fetch first page posts
        scrollListener = new UserPostScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // Starts the first fetch through the scroll listener with page 0 and 10, the same 10 that
        // loadPosts sends as its first argument.
        scrollListener.onLoadMore(0, Integer.valueOf("10"), recyclerView);

    }

    /**
     * page is sent as a decimal string, so page 2 becomes "2".
     */
    void loadPosts(int page) {

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {

            io.reactivex.Observable<PostModel> call = ApiClient.getInstance().getService(ApiService.class).getUserPosts("10"
                    , String.valueOf(page), !EmptyUtils.isEmpty(userId) ? userId : null);
            UserPostCallback callback = new UserPostCallback(this);
            // Network work runs on the io scheduler and results return to UserPostCallback on the
            // main thread; the callback is added to subscriptions.
            call.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(callback);
            subscriptions.add(callback);

        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
            // Offline: the indicator is stopped and, if no posts were shown yet, an empty list.
            swipeView.setRefreshing(false);
            if (adapter == null) {
                recyclerView.setAdapter(new EmptyAdapter(null, true));
            }
        }
    }

    /**
     * Key 101 opens the post screen with the DataBean as the "Post" extra, 102 asks to delete
     * using a map of strings, and 103 shares; any other key is ignored. The value's type must
     * match its key, or the cast throws.
     */
    @Override
    public void onItemSelected(Integer key, Object value) {
        // user clicked to a position or click a action
        if (key == 101) {
            DataBean post = (DataBean) value;
            Intent intent = new Intent(context, ShowPostItemActivity.class);
            intent.putExtra("Post", post);
            startActivity(intent);
        } else if (key == 102) {
            showDeleteDialog((HashMap<String, String>) value);
        } else if (key == 103) {
            DataBean post = (DataBean) value;
            try {
                showDialog(getString(R.string.waiting));
                // Builds the same share text as the single-post screen: the first 10 characters
                // plus "...", a link from the post id, then the app's share title and URL.
                // onResume dismisses the waiting dialog.
                ShareUtils.shareText(this, getString(R.string.share_title), getString(R.string.app_name_fa) + "\n"
                        + "پست" + " : " + post.getText().substring(0, Math.min(10, post.getText().length())).concat("...")
                        + "\n\n"
                        + "http://social.example/post/" + post.get_id()
                        + "\n\n"
                        + context.getString(R.string.app_share_title) + "\n" + getString(R.string.footbagram_url));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull to refresh starts over: the scroll listener's paging state is reset and page 0 is
        // fetched again.
        swipeView.setRefreshing(true);
        scrollListener.reset();
        loadPosts(0);
    }


    private void showDeleteDialog(HashMap<String, String> selectedPostMap) {
        // The dialog keeps the selected post's map in a UserPostHashCallback, which also holds
        // this activity.
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.getInstance(new UserPostHashCallback(this, selectedPostMap));

        alertDialogFragment.showWithArgs(this.getFragmentManager(), getString(R.string.app_name_fa)
                , getString(R.string.delete_post_question), getString(R.string.ok)
                , getString(R.string.cancel), true);
        alertDialogFragment.show(getSupportFragmentManager(), "AlertDialogFragment");

    }

    /**
     * Only the "post_id" entry is sent, and the whole map goes to UserPostRemoveCallback; when
     * offline, only a toast is shown.
     */
    void deletePost(HashMap<String, String> selectedPostMap) {

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            io.reactivex.Observable<okhttp3.ResponseBody> call = ApiClient.getInstance().getService(ApiService.class).deletePost(selectedPostMap.get("post_id"));
            UserPostRemoveCallback callback = new UserPostRemoveCallback(this, selectedPostMap);
            call.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(callback);
            subscriptions.add(callback);
        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
        }
    }

    @Override
    public void onBackPressed() {
        // Any back press returns RESULT_OK to the launching activity.
        setResult(RESULT_OK);
        finish();
    }
}
