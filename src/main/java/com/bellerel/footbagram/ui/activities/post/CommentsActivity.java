/*
 * Shows a paged, pull-to-refresh list of the comments on one post, chosen by the post_id extra.
 * initData sets the toolbar and posts CommentsRunnable after 100 ms. setupRecyclerView starts the
 * first load through the scroll listener's onLoadMore. loadComments fetches each page of 10 on an
 * I/O thread and delivers it to a CommentsCallback on the main thread, tracked in the inherited
 * subscriptions. A pull-to-refresh resets paging and reloads from offset 0. Selecting an author
 * with code 101 opens that user's profile.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.PostCommentsAdapter;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.DataBean;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.profile.ProfileShowInfoActivity;
import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;
import com.bellerel.footbagram.utils.ViewUtils;

import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CommentsActivity extends BaseActivity implements PositionCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays null when the intent carries no post_id extra.
     */
    private String postId;
    private LinearLayoutManager layoutManager;
    private EndlessRecyclerScrollListener scrollListener;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;
    /**
     * Read by loadComments: when offline, a null adapter leads to the empty-state view.
     */
    PostCommentsAdapter adapter;

    @Override
    protected int getLayoutId() {
        // Reuses the likes layout, so it must hold the recyclerView and swipeView ids bound in
        // CommentsActivity_ViewBinding.
        return R.layout.activity_likes;
    }

    @Override
    protected void initPresenter() {
        if (getIntent().hasExtra("post_id")) {
            postId = getIntent().getStringExtra("post_id");
        }
    }

    @Override
    protected void initData() {
        findToolbar();
        setupToolbar(true, getString(R.string.comments));
        // Setup is not done directly here; CommentsRunnable runs 100 ms later on the main thread.
        new Handler().postDelayed(new CommentsRunnable(this), 100);
    }

    /**
     * setup recyclerview layout and listeners
     */
    final void setupRecyclerView() {
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The spinner is switched on before the first request; the offline branch of loadComments
        // switches it off.
        swipeView.setRefreshing(true);
        scrollListener = new CommentsScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // Starts the first page by invoking the scroll listener directly with page 0 and a size of
        // 10, parsed from a string.
        scrollListener.onLoadMore(0, Integer.valueOf("10"), recyclerView);
    }

    /**
     * get post comment list
     *
     * @param offset - offset
     */
    final void loadComments(int offset) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // The limit is fixed at "10" and the offset is sent as text, so an offset of 20 asks
            // for the third page of 10.
            Observable<PostModel> getPostComments = ApiClient.getInstance().getService(
                    ApiService.class).getPostComments(postId, "10", String.valueOf(offset));
            CommentsCallback callback = new CommentsCallback(this);
            getPostComments
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(callback);
            // Kept with the activity's other subscriptions so this request can be disposed along
            // with them.
            subscriptions.add(callback);
        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);
            // When offline, the empty-state adapter is shown only if no pages were shown yet.
            if (adapter == null) {
                recyclerView.setAdapter(new EmptyAdapter(getString(R.string.not_found_comment), true));
            }
        }
    }

    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);
        // The scroll listener's paging state is reset first, to match the offset 0 requested next.
        scrollListener.reset();
        loadComments(0);
    }

    @Override
    public void onItemSelected(Integer pos, Object data) {
        // Any exception, such as data not being a DataBean or having no user, ends in an error
        // toast instead of a crash.
        try {
            DataBean cObject = (DataBean) data;
            Intent intent = new Intent();
            // Only code 101 builds the profile intent; other codes reach startActivity with an
            // empty Intent, and any exception it raises is caught below.
            if (pos == 101) {
                intent = new Intent(this, ProfileShowInfoActivity.class);
                // The profile screen receives the username under the user_id key.
                intent.putExtra("user_id", cObject.getUser().getUsername());
            }
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(this, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }
}
