/*
 * Shows a match's line-ups in a swipe-to-refresh list that switches between the home and away
 * side. The first time the tab becomes visible with a view, setUserVisibleHint posts
 * MatchLineUpsSetupTask. Its setupViews configures the list and starts loadLineUps, and a swipe
 * calls the same loader again. Results arrive on the main thread in MatchLineUpsObserver, which
 * calls groupLineUps, stores homeLineUps and awayLineUps and then calls updateAdapter. In
 * onItemSelected, adapter callbacks flip showingHome and rebuild the list, or open a player
 * screen.
 */
package com.bellerel.footbagram.ui.fragments.MatchDetail;

import android.content.Intent;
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
import com.bellerel.footbagram.adapters.MatchLineUpAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Match.MatchLineUp.DataBean;
import com.bellerel.footbagram.models.Match.MatchLineUp.LineupsBean;
import com.bellerel.footbagram.models.Match.MatchLineUp.MatchLineUpModel;
import com.bellerel.footbagram.models.Match.MatchLineUp.SubstitutionsBean;
import com.bellerel.footbagram.models.Team.TeamPlayer.PlayersBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.PlayerActivity;
import com.bellerel.footbagram.utils.ViewUtils;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MatchLineUpsFragment extends BaseFragment implements PositionCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Filled by MatchLineUpsFragment_ViewBinding and set back to null by its unbind, so view code
     * in this class has to run between the two.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;

    private String matchId;
    /**
     * Set once the setup task is posted and never reset in this class, so setupViews runs at most
     * once per fragment instance; later loads come only from a swipe refresh.
     */
    private boolean loadScheduled = false;
    /**
     * true shows homeLineUps and false shows awayLineUps; the home side is shown first.
     */
    private boolean showingHome = true;
    private String homeTeamName, awayTeamName;

    /**
     * MatchLineUpsObserver.onNext builds each of these as three slots: index 0 is null, 1 holds
     * the starters and 2 the bench. Both stay null until a load returns a non-empty line-up.
     */
    ArrayList<ArrayList<LineupsBean>> homeLineUps;
    ArrayList<ArrayList<LineupsBean>> awayLineUps;
    MatchLineUpAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_line_ups;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {
        // Without arguments, matchId and both team names stay null, and getMatchLineups receives a
        // null id.
        Bundle b = getArguments();
        if (b != null) {
            matchId = b.getString("match_id");
            homeTeamName = b.getString("home_team_name");
            awayTeamName = b.getString("away_team_name");
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        try {
            // getView() is null before the view exists, so an early visible hint schedules nothing
            // and leaves loadScheduled false for a later hint.
            if (getView() != null && visible) {
                if (!loadScheduled) {
                    loadScheduled = true;
                    // The setup runs 100 ms later on the thread that created the Handler, not
                    // inside this callback.
                    new Handler().postDelayed(new MatchLineUpsSetupTask(this), 100);
                }
            }
        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
            // The error path leaves an empty list and a stopped spinner instead of a half-built
            // screen.
            recyclerView.setAdapter(new EmptyAdapter(null, true));
            swipeView.setRefreshing(false);
        }
    }

    final void setupViews() {
        // The refresh listener and layout manager are set before loadLineUps, because its
        // callbacks put adapters on recyclerView.
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(llm);
        swipeView.setRefreshing(true);
        loadLineUps();
    }

    private void loadLineUps() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            Observable<MatchLineUpModel> servicesObservable = ApiClient.getInstance().getService(ApiService.class).getMatchLineups(matchId);
            MatchLineUpsObserver observer = new MatchLineUpsObserver(this);
            // The request runs on an io thread and the callbacks on the main thread, so the
            // observer can touch views directly. Each call subscribes a new observer, and each one
            // is added to subscriptions.
            servicesObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
            subscriptions.add(observer);
        } else {
            // Offline, the list is replaced by an EmptyAdapter even if line-ups are already shown;
            // a later updateAdapter puts the line-up adapter back.
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);
            recyclerView.setAdapter(new EmptyAdapter(null, true));

        }
    }

    /**
     * Builds per-side starter, bench and substitution lists from the flat lists. Substitutions are
     * split first, so each line-up item is passed to checkSubstitution along with its side's full
     * substitution list. For substitutions, any IS_HOME other than "1" counts as away. Line-up
     * items need IS_HOME of exactly "1" or "0" and TYPE "0" or "1"; all others are dropped.
     * Example: an item with IS_HOME "0" and TYPE "1" is checked against the away substitutions and
     * lands in awayBench, while one with IS_HOME "2" appears nowhere.
     */
    public DataBean groupLineUps(MatchLineUpModel model) {
        // The loops add straight into this bean's lists, so a new DataBean has to come with them
        // already created.
        DataBean dataBean = new DataBean();

        for (SubstitutionsBean item : model.getData().getSubstitutions()) {
            if (item.getIS_HOME().equals("1")) {
                dataBean.getHomeSubstitutions().add(item);
            } else {
                dataBean.getAwaySubstitutions().add(item);
            }
        }

        // TYPE "0" is a starter, "1" a bench player
        for (LineupsBean item : model.getData().getLineups()) {
            if (item.getIS_HOME().equals("1")) {
                if (item.getTYPE().equals("0")) {
                    LineupsBean.checkSubstitution(dataBean.getHomeSubstitutions(), item);
                    dataBean.getHomeStarter().add(item);
                } else if (item.getTYPE().equals("1")) {
                    LineupsBean.checkSubstitution(dataBean.getHomeSubstitutions(), item);
                    dataBean.getHomeBench().add(item);
                }
            } else if (item.getIS_HOME().equals("0")) {
                if (item.getTYPE().equals("0")) {
                    LineupsBean.checkSubstitution(dataBean.getAwaySubstitutions(), item);
                    dataBean.getAwayStarter().add(item);
                } else if (item.getTYPE().equals("1")) {
                    LineupsBean.checkSubstitution(dataBean.getAwaySubstitutions(), item);
                    dataBean.getAwayBench().add(item);
                }
            }
        }
        return dataBean;
    }

    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);
        loadLineUps();
    }

    @Override
    public void onItemSelected(Integer action, Object item) {
        // action is compared with int literals and so is unboxed; a null action throws inside the
        // try and shows the error toast.
        try {
            // 101: show home team, 102: show away team, 103: open a player
            if (action == 101) {
                showingHome = true;
                updateAdapter();
            } else if (action == 102) {
                showingHome = false;
                updateAdapter();
            } else if (action == 103) {
                // For action 103, item has to be a PlayersBean; anything else throws
                // ClassCastException and ends in the error toast.
                PlayersBean data = (PlayersBean) item;
                Intent i = new Intent(activity, PlayerActivity.class);
                i.putExtra("PlayerData", data);
                activity.startActivity(i);

            }

        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
            swipeView.setRefreshing(false);

        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The adapter is built on the first call and reused afterwards, with the chosen side's lists
     * swapped in.
     */
    final void updateAdapter() {
        if (adapter == null) {
            adapter = new MatchLineUpAdapter(showingHome ? homeLineUps : awayLineUps, showingHome, homeTeamName, awayTeamName, this);
            recyclerView.setAdapter(adapter);
        } else {
            // clear the list before showing the selected team's line-up
            adapter.updateLineUps(new ArrayList<>(), showingHome, homeTeamName, awayTeamName);
            adapter.updateLineUps(showingHome ? homeLineUps : awayLineUps, showingHome, homeTeamName, awayTeamName);
            // The list may hold an EmptyAdapter after an offline refresh or an empty result, so
            // the line-up adapter is attached again.
            if (recyclerView.getAdapter() != adapter)
                recyclerView.setAdapter(adapter);
        }
    }
}
