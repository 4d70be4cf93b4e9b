/*
 * Opens MatchDetailActivity on matches taken from the test server's live-score lists and checks
 * the header the activity builds from the parcelled match. That header covers the team names,
 * scores, status, Jalali date, tabs and the first-run hint. liveMatch fetches one day's list
 * synchronously and picks a match by id, and a test may edit its fields before open puts it into
 * the intent. open builds the activity through setup and runs the looper 100 ms so posted work is
 * done. The finished hint is read back from Hawk, and a team tap is read back as a started intent.
 */
package com.bellerel.footbagram.ui.activities;

import static com.bellerel.footbagram.TestUsers.tapTargetOverlay;
import static com.bellerel.footbagram.TestUsers.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.glide.util.StringUtils;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.models.LiveScore.FmatchesBean;
import com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


@RunWith(AppTestRunner.class)
public class MatchDetailActivityTest {

    /** A match of the live-score list of that day offset, as the app passes it on. */
    static FmatchesBean liveMatch(String day, String matchId) {
        // Only the first competition of the first data entry is searched, so the wanted match must
        // sit there in that day's answer.
        for (FmatchesBean m : ApiClient.getInstance().getService(ApiService.class).getLiveScores(day)
                .blockingFirst().getData().get(0).getData().getCompetition().get(0).getFmatches()) {
            if (m.getMATCH_ID().equals(matchId)) return m;
        }
        // An id missing from that list fails the test here instead of handing null to open.
        throw new AssertionError("no match " + matchId);
    }

    static MatchDetailActivity open(FmatchesBean match) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class);
        // The match travels as the CompetitionItem extra, so any field set beforehand is what the
        // activity sees.
        intent.putExtra("CompetitionItem", match);
        MatchDetailActivity activity = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        idle(100);
        return activity;
    }

    /** A played match shows both teams, the score, its Jalali date and status; a team opens its page. */
    @Test
    public void playedMatchHeaderAndTeamOpensTeamDetail() throws Exception {
        FmatchesBean match = liveMatch("-1", "5007");
        match.setDATE("2024-03-20");                      // Nowruz: Wednesday 1 Farvardin 1403
        MatchDetailActivity activity = open(match);
        assertEquals("پرسپولیس", activity.tvNameHome.getText().toString());
        assertEquals("فولاد", activity.tvNameAway.getText().toString());
        // The expected score goes through the same StringUtils.format as the shown text, so the
        // digits are compared in their shown form.
        assertEquals(StringUtils.format(match.getHOME_TEAM_SCORE()), activity.tvHomeScore.getText().toString());
        assertEquals(StringUtils.format(match.getAWAY_TEAM_SCORE()), activity.tvAwayScore.getText().toString());
        assertEquals(View.VISIBLE, activity.tvHomeScore.getVisibility());
        assertEquals("پایان بازی", activity.tvStatus.getText().toString());
        assertEquals("-", activity.tvDivider.getText().toString());
        assertEquals("چهارشنبه ۱ فروردین ۱۴۰۳", activity.tvDate.getText().toString());
        assertEquals(3, activity.tabLayout.getTabCount());
        assertEquals(2, activity.viewPager.getCurrentItem());

        // The first-run hint: the videos tab, then the team logo; finishing it is remembered.
        idle(1000);
        // The overlay is looked up afresh before each click, because it is whatever hint view sits
        // on the decor view at that moment; after two clicks none is left.
        tapTargetOverlay(activity).performClick();
        tapTargetOverlay(activity).performClick();
        assertNull(tapTargetOverlay(activity));
        assertTrue(Hawk.get(AppUtils.tapTargetMatchDetailKey, false));

        // The away side's row is expected to start TeamDetailActivity with that team parcelled as
        // TeamData, and its id in this match is 105.
        activity.linTeamAway.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("105", ((HomeAwayTeamBean) next.getParcelableExtra("TeamData")).getTEAM_ID());
    }

    /** A score of "-1" means none: the kick-off date and time stand instead; a shoot-out adds the penalties. */
    @Test
    public void noScoreShowsKickOffAndShootOutShowsPenalties() {
        // The next day's list supplies a match not yet played. Both scores and the date are
        // hidden, and the divider carries the kick-off time of 16:00 in shown digits.
        FmatchesBean upcoming = liveMatch("1", "5013");
        MatchDetailActivity notStarted = open(upcoming);
        assertEquals(View.INVISIBLE, notStarted.tvHomeScore.getVisibility());
        assertEquals(View.INVISIBLE, notStarted.tvAwayScore.getVisibility());
        assertEquals(View.INVISIBLE, notStarted.tvDate.getVisibility());
        assertEquals("۱۶:۰۰", notStarted.tvDivider.getText().toString());
        // Only the presence of a status text is checked here, not its wording.
        assertTrue(notStarted.tvStatus.getText().length() > 0);

        FmatchesBean shootOut = liveMatch("-1", "5007");
        // These edits turn the fetched match 5007 into a shoot-out: a status of Pen., a level 1-1
        // score and penalties of 4 and 3. The status line then shows the penalties in brackets
        // after the ending text.
        shootOut.setSTATUS("Pen.");
        shootOut.setHOME_TEAM_SCORE("1");
        shootOut.setAWAY_TEAM_SCORE("1");
        shootOut.setHOME_TEAM_PEN("4");
        shootOut.setAWAY_TEAM_PEN("3");
        MatchDetailActivity penalties = open(shootOut);
        assertEquals(StringUtils.format("پایان با ضربات پنالتی\n ( 4 ) - ( 3 ) "), penalties.tvStatus.getText().toString());
        // The score stays the regular-time 1, not the penalty count.
        assertEquals("۱", penalties.tvHomeScore.getText().toString());
    }
}
