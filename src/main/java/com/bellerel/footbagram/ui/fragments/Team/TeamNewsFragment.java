/*
 * Shows a team's news as an endlessly scrolling, pull-to-refresh list. Setup is deferred until 100
 * ms after the fragment first becomes visible, when InitNewsTask calls setupViews. setupViews
 * starts the first load with a null offset and installs NewsScrollListener for further pages. Each
 * request goes through loadNews, whose TeamNewsObserver receives the offset it asked for. Tapping
 * a news item with code 101 opens the video player for type "1" and the detail screen otherwise.
 */
package com.bellerel.footbagram.ui.fragments.Team;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.NewsAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.VideoPlayerActivity;
import com.bellerel.footbagram.ui.activities.news.NewsDetailActivity;
import com.bellerel.footbagram.ui.customControll.EndlessScrollListener;
import com.bellerel.footbagram.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TeamNewsFragment extends BaseFragment implements PositionCallback, SwipeRefreshLayout.OnRefreshListener {
    private String teamId;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;
    NewsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private EndlessScrollListener scrollListener;
    /**
     * Read by NewsScrollListener as the offset for the next page request; initData resets it to
     * null.
     */
    String offset;
    String newsType;
    private boolean isLoaded = false;


    @Override
    protected void initData() {
        // Reset before the arguments are read, so a missing bundle leaves both fields null rather
        // than holding earlier values.
        offset = null;
        teamId = null;

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            teamId = bundle.getString("team_id");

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
                // Unlike the other team tabs, no getView() check is made here; only the one-time
                // flag gates the delayed setup.
                if (!isLoaded) {
                    isLoaded = true;
                    new Handler().postDelayed(new InitNewsTask(this), 100);


                }


            } catch (Exception e) {
                ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
                e.printStackTrace();
                recyclerView.setAdapter(new EmptyAdapter(null, true));
                swipeView.setRefreshing(false);
            }


        }

    }

    final void setupViews() {

        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);

        // Kept in a field because the scroll listener is built on this same layout manager to
        // track the list position.
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeView.setRefreshing(true);

        // The initial load uses a null offset, and the scroll listener is attached only after this
        // first request is sent.
        loadNews(null);


        scrollListener = new NewsScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

    };


    final void loadNews(String offset) {

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {

            // Each request gets its own observer carrying the offset it asked for, and the
            // observer is added to the base fragment's subscriptions.
            TeamNewsObserver observer = new TeamNewsObserver(this, offset);
            ApiClient.getInstance().getService(ApiService.class)
                    .getTeamNews(teamId, offset)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            subscriptions.add(observer);


        } else {
            // When offline, the spinner stops and, if no pages were loaded yet, an empty view is
            // shown.
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);

            if (adapter == null) {
                EmptyAdapter emptyAdapter = new EmptyAdapter(null, true);
                recyclerView.setAdapter(emptyAdapter);
            }
        }


    }


    @Override
    protected int getLayoutId() {
        // Inflates fragment_news_important, which must contain the recyclerView and swipe_view ids
        // that the binding requires.
        return R.layout.fragment_news_important;
    }


    @Override
    public void onRefresh() {

        swipeView.setRefreshing(true);
        // A refresh reloads with a null offset, the same as the initial load.
        loadNews(null);

    }

    @Override
    public void onItemSelected(Integer position, Object data) {
        try {
            //check if want to see news detail
            if (position == 101) {
                // Code 101 carries a DataBean; a payload of another type throws
                // ClassCastException, which the catch below turns into an error toast.
                DataBean news = (DataBean) data;
                /**check if can play**/
                Intent intent = new Intent();
                // Type "1" opens the video player with the source URL and title, and any other
                // type opens the detail screen with the whole bean. A null type throws
                // NullPointerException here, which is also caught below.
                if (news.getType().equals("1")) {
                    intent = new Intent(activity, VideoPlayerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", news.getSource_url());
                    intent.putExtra("title", news.getTitle());
                } else {
                    intent = new Intent(activity, NewsDetailActivity.class);
                    intent.putExtra("ImportantNewsData", news);
                    intent.putExtra("NewsType", newsType);
                }

                startActivity(intent);
            }


        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
            swipeView.setRefreshing(false);

        }
    }


}
