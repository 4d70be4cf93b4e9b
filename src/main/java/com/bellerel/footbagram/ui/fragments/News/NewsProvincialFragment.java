/*
 * Shows provincial news as an endlessly scrolling list, requested ten items at a time for the
 * stored province. Loading starts once, 100 ms after the tab first becomes visible, through
 * NewsProvincialLoader and setupViews. Pages are requested by NewsProvincialScrollListener, which
 * calls loadNews. Swipe-to-refresh resets that listener and reloads page 0. Tapping a type 3 item
 * that has a body opens NewsDetailActivity.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.util.EmptyUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.NewsAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.models.News.NewsModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.news.NewsDetailActivity;
import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;
import com.bellerel.footbagram.utils.ViewUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewsProvincialFragment extends BaseFragment implements PositionCallback, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;
    /**
     * General parameters
     */
    private LinearLayoutManager layoutManager;
    /**
     * Kept as a field so onRefresh can reset it; it stays null until setupViews runs.
     */
    private EndlessRecyclerScrollListener scrollListener;

    /**
     * Adapters
     */
    NewsAdapter adapter;

    /**
     * News type
     */
    String newsType;

    /**
     * Load only visible to user
     */
    private boolean hasLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_provincial;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {
    }

    //run job when fragment becomes visible to user
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Setup runs once, and only when the view exists and the tab is visible. A call made
            // before the view exists leaves hasLoaded false, so a later visible call can still
            // start the load.
            if (getView() != null && isVisibleToUser && !hasLoaded) {
                hasLoaded = true;
                new Handler().postDelayed(new NewsProvincialLoader(this), 100);
            }
        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
            recyclerView.setAdapter(new EmptyAdapter(null, true));
            swipeView.setRefreshing(false);
        }
    }

    /**
     * setup and initialize gui components
     */
    final void setupViews() {
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeView.setRefreshing(true);
        // The listener uses the same layout manager as the RecyclerView.
        scrollListener = new NewsProvincialScrollListener(this,layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // Loads the first page directly: the value 10 passes the listener's totalItemsCount > 1
        // guard, so this call leads to loadNews(0).
        scrollListener.onLoadMore(0, Integer.valueOf("10"), recyclerView);
    }

    void loadNews(int page) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // Falls back to province id "8" when the stored province has no id.
            String provinceId = AppUtils.getProvince2().getId() != null ?AppUtils.getProvince2().getId() :"8";
            // Requests 10 items for the given page, and NewsObserver receives the result on the
            // main thread.
            subscriptions.add(
                    ApiClient.getInstance().getService(ApiService.class)
                            .getLocalNews("10", String.valueOf(page), provinceId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new NewsObserver(this))
            );
        } else {
            // Offline: stop the spinner and, if no news was shown yet, show an empty list.
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);
            if (adapter == null) {
                recyclerView.setAdapter(new EmptyAdapter(null, true));
            }
        }
    }


    @Override
    public void onItemSelected(Integer getItemPosition, Object data) {
        try {
            // 101 marks an item tap, and data is then cast to the tapped DataBean; a failed cast
            // falls through to the catch below.
            if (getItemPosition == 101) {
                DataBean news = (DataBean) data;
                //only type 3 news with a body has a detail page
                if (news.getType().equals("3") && !EmptyUtils.isEmpty(news.getBody())) {
                    //navigate to detail page
                    Intent intent = new Intent(activity, NewsDetailActivity.class);
                    // newsType is sent as it is and is null if nothing has set it yet.
                    intent.putExtra("ImportantNewsData", news);
                    intent.putExtra("NewsType", newsType);
                    startActivity(intent);
                }
            }
        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
            recyclerView.setAdapter(new EmptyAdapter(null, true));
            swipeView.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);
        // The scroll listener is reset before page 0 is requested again.
        scrollListener.reset();
        loadNews(0);
    }
}
