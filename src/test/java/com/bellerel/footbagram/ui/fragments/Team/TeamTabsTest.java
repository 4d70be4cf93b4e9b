/*
 * Opens a team's detail screen with a bean for team 101 and checks its three pager tabs against
 * the test server's data: players grouped by position, matches split into finished and upcoming,
 * and the team's news with paging and taps. openTeam and tab are the shared steps, and tab
 * switches the ViewPager before returning the fragment the ViewPagerAdapter holds for that index,
 * so each test reads the page the pager shows. One test calls TeamMatchesModel.createTeamMatch
 * directly on inline JSON to pin down how statuses are split.
 */
package com.bellerel.footbagram.ui.fragments.Team;

import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.ui.FootballTesting.texts;
import static com.bellerel.footbagram.ui.FootballTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.adapters.ViewPagerAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.models.Team.TeamMatch.FixturesBean;
import com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean;
import com.bellerel.footbagram.models.Team.TeamMatch.TeamMatchesModel;
import com.bellerel.footbagram.models.Team.TeamPlayer.PlayersBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.PlayerActivity;
import com.bellerel.footbagram.ui.activities.TeamDetailActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(AppTestRunner.class)
public class TeamTabsTest {

    /** Persepolis' page, as the match header and the league table open it. */
    private static TeamDetailActivity openTeam() {
        HomeAwayTeamBean team = new HomeAwayTeamBean();
        team.setTEAM_ID("101");
        team.setNAME_FA("پرسپولیس");
        team.setNAME_EN("Persepolis");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class);
        // "TeamData" is the same key the matches tab uses when it opens an opponent's page, as the
        // second test checks.
        intent.putExtra("TeamData", team);
        TeamDetailActivity activity = Robolectric.buildActivity(TeamDetailActivity.class, intent).setup().get();
        idle(100);
        return activity;
    }

    private static Object tab(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Idling after setCurrentItem lets the page's fragment be created and start its load
        // before the test waits on it.
        pager.setCurrentItem(index);
        idle(200);
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The players tab lists the squad by position; a player opens his card. */
    @Test
    public void squadByPositionAndAPlayerOpensHisCard() {
        TeamDetailActivity activity = openTeam();
        TeamPlayersFragment players = (TeamPlayersFragment) tab(activity, 0);
        until(() -> players.adapter != null);
        // Four rows, one per playing position, each with its own nested list of players.
        assertEquals(4, players.adapter.getItemCount());
        List<String> shown = texts(activity);
        assertTrue(shown.contains("پرسپولیس"));
        assertTrue(shown.contains("دروازه‌بان"));
        assertTrue(shown.contains("رضا زارعی"));

        // The first position's row holds a nested RecyclerView; its position 0 is the player
        // tapped next.
        RecyclerView keepers = players.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        keepers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        // The player card receives the player as the PlayerData parcelable.
        assertEquals("10101", ((PlayersBean) next.getParcelableExtra("PlayerData")).getPLAYER_ID());
    }

    /** The matches tab shows the results, then the fixtures to come; the opponent opens its own page. */
    @Test
    public void fixturesSplitIntoResultsAndUpcomingAndTheOpponentOpens() {
        TeamDetailActivity activity = openTeam();
        TeamMatchesFragment matches = (TeamMatchesFragment) tab(activity, 1);
        until(() -> matches.adapter != null);
        List<String> shown = texts(activity);
        // The results section heading takes row 0, which is why the first match sits at row 1.
        assertTrue(shown.contains("بازی‌های انجام شده"));
        assertTrue(shown.contains("ذوب آهن"));          // 5001, Persepolis - Zob Ahan, played
        assertTrue(shown.contains("پایان بازی"));

        // Row 1 is the first result, 5001 at home to Zob Ahan: the own team does nothing, the opponent opens.
        RecyclerView.ViewHolder first = matches.recyclerView.findViewHolderForAdapterPosition(1);
        first.itemView.findViewById(R.id.linTeamHome).performClick();
        // Tapping the team whose page is open starts nothing, so the next started activity is
        // null.
        assertNull(shadowOf(activity).getNextStartedActivity());
        first.itemView.findViewById(R.id.linTeamAway).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), next.getComponent().getClassName());
        // The opponent opens a new TeamDetailActivity with its own bean, id 106.
        assertEquals("106", ((HomeAwayTeamBean) next.getParcelableExtra("TeamData")).getTEAM_ID());
    }

    /** Finished (FT, AET, penalties) against the rest (not started or being played). */
    @Test
    public void finishedMatchesAreSplitFromUpcomingOnes() {
        TeamMatchesModel model = new Gson().fromJson("{\"data\":{\"fixtures\":[{\"MATCH_ID\":\"1\",\"STATUS\":\"FT\"},"
                + "{\"MATCH_ID\":\"2\",\"STATUS\":\"NS\"},{\"MATCH_ID\":\"3\",\"STATUS\":\"AET\"},{\"MATCH_ID\":\"4\",\"STATUS\":\"2H\"},"
                + "{\"MATCH_ID\":\"5\",\"STATUS\":\"Pen.\"},{\"MATCH_ID\":\"6\",\"STATUS\":\"HT\"}]}}", TeamMatchesModel.class);
        // Two sections come back: finished matches first, then the rest.
        List<List<FixturesBean>> sections = TeamMatchesModel.createTeamMatch(model);
        assertEquals(2, sections.size());
        StringBuilder finished = new StringBuilder(), upcoming = new StringBuilder();
        for (FixturesBean f : sections.get(0)) finished.append(f.getMATCH_ID());
        for (FixturesBean f : sections.get(1)) upcoming.append(f.getMATCH_ID());
        // Input order is kept within each section: FT, AET and Pen. give "135"; NS, 2H and HT give
        // "246", so in-play matches count as not finished.
        assertEquals("135", finished.toString());
        assertEquals("246", upcoming.toString());
    }

    /** The news tab (opened first) pages the team's news by cursor; a video plays, an article opens. */
    @Test
    public void teamNewsPagesByCursorAndOpensItems() {
        TeamDetailActivity activity = openTeam();
        TeamNewsFragment news = (TeamNewsFragment) tab(activity, 2);
        // Waits for both the adapter and the end of the refresh spinner, so the first page is
        // complete.
        until(() -> news.adapter != null && !news.swipeView.isRefreshing());
        // Eight rows: seven news items plus the banner slot at row 5.
        assertEquals(8, news.adapter.getItemCount());
        assertEquals("team", news.newsType);
        idle(500);   // the end of the list asks for the page after the cursor, which is empty
        until(() -> !news.swipeView.isRefreshing());
        assertEquals(news.adapter, news.recyclerView.getAdapter());
        // The page after the cursor is empty, so the same adapter instance stays attached and the
        // count is unchanged.
        assertEquals(8, news.adapter.getItemCount());

        news.onRefresh();
        until(() -> !news.swipeView.isRefreshing());
        // A refresh reloads the first page without adding its items twice.
        assertEquals(8, news.adapter.getItemCount());

        // Row 5 is a banner slot (ads are off here), as in every news list.
        List<DataBean> items = ApiClient.getInstance().getService(ApiService.class).getTeamNews("101", null)
                .blockingFirst().getData();
        // The items compared below come from the same first page, fetched straight from the
        // service.
        int videos = 0;
        for (int row = 0; row < 8; row++) {
            // Row 5 is the banner slot and has no item to open.
            if (row == 5) continue;
            news.recyclerView.scrollToPosition(row);
            idle(50);
            news.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Rows 0 to 4 are items 0 to 4; row 6 is item 6 - 1 = 5 and row 7 is item 6, since the
            // banner is not an item.
            int i = row - row / 5;
            if (items.get(i).getType().equals("1")) {
                videos++;
                assertEquals("com.bellerel.footbagram.ui.activities.VideoPlayerActivity", next.getComponent().getClassName());
                assertEquals(items.get(i).getSource_url(), next.getStringExtra("url"));
            } else {
                assertEquals("com.bellerel.footbagram.ui.activities.news.NewsDetailActivity", next.getComponent().getClassName());
                assertEquals("team", next.getStringExtra("NewsType"));
                assertEquals(items.get(i).get_id(), ((DataBean) next.getParcelableExtra("ImportantNewsData")).get_id());
            }
        }
        // Exactly one of the seven items is a video.
        assertEquals(1, videos);
    }
}
