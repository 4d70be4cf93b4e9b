/*
 * Robolectric tests of the leagues screen flow. Each test hosts a new LeaguesFragment and waits on
 * its adapter before reading the shown text. The first test checks the listed competition and
 * country names, then calls onRefresh and waits for the refreshing flag to clear before counting
 * entries. The second clicks the first competition and reads the captured LeagueActivity intent.
 * It builds that activity from the same intent and checks the first group's leading team and
 * points. It then clicks that team's row and checks that the TeamDetailActivity intent carries the
 * same team id.
 */
package com.bellerel.footbagram.ui.fragments.Leagues;

import static com.bellerel.footbagram.ui.FootballTesting.host;
import static com.bellerel.footbagram.ui.FootballTesting.texts;
import static com.bellerel.footbagram.ui.FootballTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import app.glide.util.StringUtils;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.models.Leagues.DataBean;
import com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean;
import com.bellerel.footbagram.ui.activities.LeagueActivity;
import com.bellerel.footbagram.ui.activities.TeamDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

@RunWith(AppTestRunner.class)
public class LeaguesTest {

    /**
     * Both the fragment's host and LeagueActivity hold a view with this id, so one helper serves
     * both. It gives null before the view is inflated, which the wait in the second test allows
     * for.
     */
    private static RecyclerView list(FragmentActivity activity) {
        return activity.findViewById(com.bellerel.footbagram.gpas.R.id.recyclerView);
    }

    /** The Leagues tab lists the competitions with their countries; pulling it reloads them. */
    @Test
    public void leaguesTabListsCompetitionsAndRefreshes() {
        LeaguesFragment tab = new LeaguesFragment();
        FragmentActivity activity = host(tab);
        // Waiting on the refreshing flag as well keeps the text check from running while the first
        // load is still under way.
        until(() -> tab.adapter != null && !tab.swipeView.isRefreshing());
        List<String> shown = texts(activity);
        assertTrue(shown.contains("لیگ برتر خلیج فارس"));
        assertTrue(shown.contains("جام حذفی"));
        assertTrue(shown.contains("ایران"));

        tab.onRefresh();
        // This is checked before any wait, so onRefresh must set the flag at once.
        assertTrue(tab.swipeView.isRefreshing());
        until(() -> !tab.swipeView.isRefreshing());
        assertEquals(3, tab.adapter.getItemCount());
    }

    /** A competition opens its table; a team in the table opens the team's page. */
    @Test
    public void competitionOpensItsTableAndATeamOpensTeamDetail() {
        LeaguesFragment tab = new LeaguesFragment();
        FragmentActivity activity = host(tab);
        until(() -> tab.adapter != null);
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeagueActivity.class.getName(), next.getComponent().getClassName());
        DataBean league = next.getParcelableExtra("LeagueItem");
        assertEquals("Persian Gulf Pro League", league.getName_en());

        LeagueActivity table = Robolectric.buildActivity(LeagueActivity.class, next).setup().get();
        until(() -> list(table) != null && list(table).getAdapter() != null);
        List<String> shown = texts(table);
        assertTrue(shown.contains("لیگ برتر خلیج فارس"));
        String leader = league.getGroups().get(0).getStandings().get(0).getTeam().getName();
        assertTrue(shown.contains(leader));
        assertTrue(shown.contains(StringUtils.format(league.getGroups().get(0).getStandings().get(0).getOverall_point())));

        // The table's rows sit in a recycler view nested in the outer list's first child, under
        // the same id.
        RecyclerView rows = (RecyclerView) ((android.view.ViewGroup) list(table).getChildAt(0))
                .findViewById(com.bellerel.footbagram.gpas.R.id.recyclerView);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent team = shadowOf(table).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), team.getComponent().getClassName());
        HomeAwayTeamBean teamData = team.getParcelableExtra("TeamData");
        assertEquals(league.getGroups().get(0).getStandings().get(0).getTeam().getTeam_id(), teamData.getTEAM_ID());
    }
}
