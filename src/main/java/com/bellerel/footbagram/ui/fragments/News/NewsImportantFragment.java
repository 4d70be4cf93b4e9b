/*
 * Shows a paged, pull-to-refresh news list and opens a tapped item either in a video player or in
 * a detail screen. When the fragment first becomes visible, NewsImportantFragmentLoader is posted,
 * and it is expected to call initList. initList wires the swipe view and
 * NewsImportantScrollListener and asks for page 0. loadPage fetches 10 items per page and hands
 * the result to NewsImportantSubscriber, which shares the adapter field. onRefresh resets the
 * scroll listener and reloads from page 0.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.content.Intent;
import android.os.Handler;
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
import com.bellerel.footbagram.adapters.NewsAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.models.News.NewsModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.VideoPlayerActivity;
import com.bellerel.footbagram.ui.activities.news.NewsDetailActivity;
import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;
import com.bellerel.footbagram.utils.ViewUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewsImportantFragment extends BaseFragment implements PositionCallback, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;

    /**
     * Ensures the list is set up only on the first visible hint.
     */
    private boolean loaded = false;
    private LinearLayoutManager layoutManager;
    /**
     * Stays null until a page of news has been shown; loadPage's offline branch uses this to
     * decide whether to show the empty view.
     */
    NewsAdapter adapter;
    private EndlessRecyclerScrollListener scrollListener;
    /**
     * Passed unchanged to the detail screen under the NewsType extra.
     */
    String newsType;

    public NewsImportantFragment() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Like the parent news screen, loading is deferred by 100 ms after the first time this
            // tab becomes visible.
            if (isVisibleToUser && !loaded) {
                loaded = true;
                new Handler().postDelayed(new NewsImportantFragmentLoader(this), 100);
            }
        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
            // On failure the list falls back to an empty view and the spinner stops, so the screen
            // does not stay in a loading state.
            recyclerView.setAdapter(new EmptyAdapter(null, true));
            swipeView.setRefreshing(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_important;
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onItemSelected(Integer action, Object value) {
        try {
            // Only action 101 opens an item; any other action code is ignored.
            if (action == 101) {
                DataBean dataBean = (DataBean) value;
                Intent intent = new Intent();
                // Type "1" items open in the video player with their source URL and title. Every
                // other type, including unknown values, opens the detail screen with the whole
                // item.
                if (dataBean.getType().equals("1")) {
                    intent = new Intent(activity, VideoPlayerActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is set only for the video player; the detail screen
                    // starts without extra flags.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", dataBean.getSource_url());
                    intent.putExtra("title", dataBean.getTitle());
                } else {
                    intent = new Intent(activity, NewsDetailActivity.class);
                    intent.putExtra("ImportantNewsData", dataBean);
                    intent.putExtra("NewsType", newsType);
                }
                startActivity(intent);
            }
        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
            recyclerView.setAdapter(new EmptyAdapter(null, true));
            swipeView.setRefreshing(false);
        }
    }

    final void initList() {
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The spinner is switched on before the first request, and the subscriber or the offline
        // branch of loadPage turns it off.
        swipeView.setRefreshing(true);

        // The listener is attached before the first load is requested, so later scrolling can ask
        // for further pages through it.
        scrollListener = new NewsImportantScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // Requests page 0 with a size of 10, matching the page size that loadPage sends to the
        // server.
        scrollListener.onLoadMore(0, Integer.valueOf("10"), recyclerView);
    }

    void loadPage(int page) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // The page size is fixed at "10" and the page number is sent as a string. For example,
            // page 2 asks the API for 10 items on page "2".
            subscriptions.add(ApiClient.getInstance().getService(ApiService.class).getNews("10", String.valueOf(page))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new NewsImportantSubscriber(this)));
        } else {
            // When offline, the list is replaced by an empty view only if no news was shown yet.
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);
            if (adapter == null) {
                recyclerView.setAdapter(new EmptyAdapter(null, true));
            }
        }
    }

    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);
        // Resetting the scroll listener before loading page 0 lets endless scrolling start
        // counting pages again from the top.
        scrollListener.reset();
        loadPage(0);
    }
}
