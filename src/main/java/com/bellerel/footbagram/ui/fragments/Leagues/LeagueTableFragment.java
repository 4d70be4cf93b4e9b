/*
 * Shows one league's standings in a RecyclerView. initData reads the league from the "LeagueItem"
 * parcelable argument. The first time the fragment becomes visible, it posts a
 * TableRefreshRunnable that calls populateTable 100 ms later. populateTable installs a
 * LeagueTableAdapter, or an EmptyAdapter when the league has no groups. Tapping a standings row
 * opens TeamDetailActivity for that team.
 */
package com.bellerel.footbagram.ui.fragments.Leagues;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.glide.callback.PositionCallback;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.LeagueTableAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Leagues.DataBean;
import com.bellerel.footbagram.models.Leagues.StandingsBean;
import com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean;
import com.bellerel.footbagram.ui.activities.TeamDetailActivity;

public class LeagueTableFragment extends BaseFragment implements PositionCallback {
  RecyclerView recyclerView;
  private DataBean league;
  private LinearLayoutManager layoutManager;
  /**
   * Set to true on the first visible hint and never reset, so the table is built only once per
   * fragment instance even when the page becomes visible again.
   */
  private boolean loaded = false;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_league_table;
  }

  @Override
  protected void initViews(View view) {
  }

  @Override
  protected void initData() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      // This is the same key that LeaguesFragment uses for the extra it passes to LeagueActivity.
      league = bundle.getParcelable("LeagueItem");
    }
  }

  @Override
  public void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);
    if (visible) {
      try {
        if(!loaded){
          loaded = true;
          // The table is built 100 ms later on the current thread's looper, not inside this
          // visibility callback.
          new Handler().postDelayed(new TableRefreshRunnable(this),100);
        }
      } catch (Exception e) {
        ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
        e.printStackTrace();
      }
    }
  }

  final void populateTable() {
    // A league with zero groups gets an EmptyAdapter instead of a table with no rows.
    if (league.getGroups().size() > 0) {
      layoutManager = new LinearLayoutManager(activity);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setHasFixedSize(true);
      // The fragment passes itself as the PositionCallback, so row taps come back through
      // onItemSelected.
      LeagueTableAdapter adapter = new LeagueTableAdapter(league, this);
      recyclerView.setAdapter(adapter);
    } else {
      recyclerView.setAdapter(new EmptyAdapter(null, true));
    }
  }

  @Override
  public void onItemSelected(Integer action, Object item) {
    try {
      switch (action) {
        // Action 102 carries a StandingsBean. Only its team's name_fa, name_en and team_id are
        // copied into a HomeAwayTeamBean, which is sent as the "TeamData" extra.
        case 102:
          StandingsBean data = (StandingsBean) item;
          HomeAwayTeamBean teamBean = new HomeAwayTeamBean();
          teamBean.setNAME_FA(data.getTeam().getName_fa());
          teamBean.setNAME_EN(data.getTeam().getName_en());
          teamBean.setTEAM_ID(data.getTeam().getTeam_id());
          Intent intent = new Intent(activity, TeamDetailActivity.class);
          intent.putExtra("TeamData", teamBean);
          activity.startActivity(intent);
          break;
      }
    } catch (Exception e) {
      ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
      e.printStackTrace();
    }
  }
}
