/*
 * Shows the internal and external newspaper lists in one RecyclerView, with a header row for each
 * section. Loading starts when the tab first becomes visible and runs again on swipe-to-refresh.
 * NewsPaperLoader calls setupViews after a 100 ms delay; setupViews wires the views and calls
 * fetchNewsPaper, and NewsPaperSubscriber then fills paperItems, externalPaperPosition and the
 * adapter. The two section buttons post a NewsPaperClickTask that scrolls to the chosen section.
 * Tapping a page opens the zoomable viewer with the header rows left out.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.NewsPaperAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.NewsPaperModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.news.ZoomableNewsPaperActivity;
import com.bellerel.footbagram.utils.ViewUtils;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewsPaperFragment extends BaseFragment implements PositionCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;
    RelativeLayout relInternalPaper;
    RelativeLayout relExternalPaper;
    LinearLayout linHeader;
    /**
     * General parameters
     */
    private LinearLayoutManager layoutManager;
    /**
     * Index in paperItems of the external section's header row. NewsPaperSubscriber sets it, and
     * it stays 0 until the first successful load.
     */
    int externalPaperPosition =0;
    /**
     * Adapters
     */
    NewsPaperAdapter paperAdapter;
    /**
     * Rows given to the adapter, in this order: internal header, internal pages, external header,
     * external pages.
     */
    ArrayList<NewsPaperModel.DataBeanX.DataBean> paperItems;

    /**
     * Load only visible to user
     */
    private boolean hasLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_paper;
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
                new Handler().postDelayed(new NewsPaperLoader(this), 100);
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
        // Expects the bound views to exist; NewsPaperLoader reaches this only after the visibility
        // check in setUserVisibleHint.
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);
        relInternalPaper.setOnClickListener(this);
        relExternalPaper.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The spinner stays on until NewsPaperSubscriber completes or fails, or until the offline
        // branch of fetchNewsPaper stops it.
        swipeView.setRefreshing(true);
        fetchNewsPaper();
    }


    /**
     * show news paper to user
     */
    private void fetchNewsPaper() {
        // When offline, no request is made: the list shows the empty view and the section buttons
        // are hidden.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // The request is kept in subscriptions from BaseFragment. It runs on the io scheduler,
            // and NewsPaperSubscriber receives the result on the main thread.
            subscriptions.add(
                    ApiClient.getInstance().getService(ApiService.class).getNewspapers()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new NewsPaperSubscriber(this))
            );
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);
            recyclerView.setAdapter(new EmptyAdapter(null, true));
            linHeader.setVisibility(View.GONE);
        }
    }




    @Override
    public void onItemSelected(Integer getItemPosition, Object data) {
        try {
            // 101 marks a page tap, and the code then treats data as the tapped row's index in
            // paperItems, unboxed to int.
            if (getItemPosition == 101) {
                int position = (int)data;
                //show paper page
                ArrayList<NewsPaperModel.DataBeanX.DataBean> images = new ArrayList<>();
                // Works on a copy, so removing the header rows leaves paperItems as it is.
                images.addAll(paperItems);
                images.remove(0);
                // Once index 0 is removed, the external header has shifted from
                // externalPaperPosition to externalPaperPosition - 1.
                images.remove(externalPaperPosition-1);
                //skip header rows in position
                if (position > externalPaperPosition) {
                    // Example: with 3 internal pages, paperItems is [header, p1, p2, p3, header,
                    // e1, e2] and externalPaperPosition is 4. Tapping p2 (index 2) opens index 1,
                    // and tapping e1 (index 5) opens index 3 of the five-page images list.
                    position -= 2;
                } else {
                    position -= 1;
                }
                Intent intent = new Intent(activity, ZoomableNewsPaperActivity.class);
                intent.putParcelableArrayListExtra("NewsPaperItems", images);
                intent.putExtra("Position", position);
                startActivity(intent);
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
        // Hides the section buttons during the reload; NewsPaperSubscriber shows them again when
        // data arrives.
        linHeader.setVisibility(View.GONE);
        swipeView.setRefreshing(true);
        fetchNewsPaper();
    }

    @Override
    public void onClick(View v) {
        // The scroll happens 100 ms after the click, in NewsPaperClickTask, which picks the
        // section from the clicked view's id.
        new Handler().postDelayed(new NewsPaperClickTask(this, v), 100);
    }
}
