/*
 * Robolectric tests of the match page for match 5007 and of its line-up grouping. Most tests open
 * MatchDetailActivity with a match taken from yesterday's live scores and select a pager tab
 * through the tab helper. They wait for that tab's adapter, then compare rows or started intents
 * with data fetched from the same API service. One test feeds a hand-written JSON line-up straight
 * into groupLineUps, with no view. The download tests mount external storage and grant storage
 * permissions before clicking, then read the queued requests from the DownloadManager shadow.
 */
package com.bellerel.footbagram.ui.fragments.MatchDetail;

import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.ui.FootballTesting.texts;
import static com.bellerel.footbagram.ui.FootballTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.adapters.ViewPagerAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Match.MatchLineUp.DataBean;
import com.bellerel.footbagram.models.Match.MatchLineUp.MatchLineUpModel;
import com.bellerel.footbagram.models.Match.MatchOverView.EventsBean;
import com.bellerel.footbagram.models.Team.TeamPlayer.PlayersBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.MatchDetailActivity;
import com.bellerel.footbagram.ui.activities.PlayerActivity;
import com.bellerel.footbagram.utils.DateUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(AppTestRunner.class)
public class MatchTabsTest {

    /**
     * Built once per class and shared, so the expected data and the screen both come from the
     * service the app calls.
     */
    private static final ApiService API = ApiClient.getInstance().getService(ApiService.class);

    /** The page of match 5007 (Persepolis 3 - 1 Foolad, yesterday), opened from the live scores. */
    private static MatchDetailActivity openMatch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class);
        // Yesterday's feed (day "-1") gives its first day entry, first competition and first
        // match. blockingFirst waits for the observable's first emission.
        intent.putExtra("CompetitionItem", API.getLiveScores("-1").blockingFirst().getData().get(0).getData()
                .getCompetition().get(0).getFmatches().get(0));
        MatchDetailActivity activity = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        // Lets work posted during setup run before a tab is selected.
        idle(100);
        return activity;
    }

    /** Selects a tab as the user does, and gives its fragment. */
    private static Object tab(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        idle(200);
        // The test relies on getItem giving back the fragment the pager shows, since the callers
        // read that fragment's fields.
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static String toast() {
        // Works only if the latest toast's view is a ViewGroup whose first child is the TextView.
        // If no toast was shown, getLatestToast gives null and this throws.
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }

    /** The events tab (opened first) lists each event on the side of the team it belongs to. */
    @Test
    public void eventsTabShowsEachEventOnItsSide() {
        MatchDetailActivity activity = openMatch();
        MatchOverViewFragment events = (MatchOverViewFragment) tab(activity, 2);
        until(() -> events.adapter != null);
        List<EventsBean> expected = API.getMatchOverview("5007").blockingFirst().getData().getEvents();
        assertEquals(expected.size(), events.adapter.getItemCount());
        // Each row is scrolled into view first, because findViewHolderForAdapterPosition gives
        // null for rows that are not laid out.
        for (int i = 0; i < expected.size(); i++) {
            events.recyclerView.scrollToPosition(i);
            idle(50);
            RecyclerView.ViewHolder row = events.recyclerView.findViewHolderForAdapterPosition(i);
            // Home events must use view type 0 and all others type 1. For example, an event with
            // is_home "false" is expected as type 1.
            assertEquals(expected.get(i).getIs_home().equals("true") ? 0 : 1, row.getItemViewType());
        }
        // Scrolls back to the top so the first events are among the laid-out texts read next.
        events.recyclerView.scrollToPosition(0);
        List<String> shown = texts(activity);
        assertTrue(shown.contains("۴ '"));
        assertTrue(shown.contains("سعید احمدی"));      // the first goal, assisted by Hamed Tavakoli
        assertTrue(shown.contains("حامد توکلی"));
    }

    /** Line-ups show the home starters and bench with substitution minutes, the away side on its button; a player opens his card. */
    @Test
    public void lineUpsShowStartersBenchAndSidesAndAPlayerOpensHisCard() {
        MatchDetailActivity activity = openMatch();
        MatchLineUpsFragment lineUps = (MatchLineUpsFragment) tab(activity, 0);
        until(() -> lineUps.adapter != null);
        // Entries 1 and 2 of the home line-up hold this match's 11 starters and 4 bench players.
        assertEquals(11, lineUps.homeLineUps.get(1).size());
        assertEquals(4, lineUps.homeLineUps.get(2).size());
        List<String> shown = texts(activity);
        assertTrue(shown.containsAll(java.util.Arrays.asList("پرسپولیس", "فولاد", "ترکیب اصلی", "رضا زارعی", "۴۸ '")));

        View away = lineUps.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnLineupAway);
        // A bare ACTION_UP event is sent instead of performClick, so the button must react to the
        // touch release itself.
        away.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(100);
        assertTrue(away.isSelected());
        // Once the away side is selected, the home player's name is no longer among the shown
        // texts.
        assertFalse(texts(activity).contains("رضا زارعی"));

        RecyclerView starters = lineUps.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
        starters.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        // The expected id comes from the away line-up because the away side is now selected.
        assertEquals(lineUps.awayLineUps.get(1).get(0).getPLAYER_ID(),
                ((PlayersBean) next.getParcelableExtra("PlayerData")).getPLAYER_ID());
    }

    /** Starters are TYPE "0" and the bench TYPE "1", split by IS_HOME; substituted players get their minute. */
    @Test
    public void lineUpsSplitStartersFromBenchPerSide() {
        // Four players: 1 is a home starter, 2 is on the home bench, 3 is an away starter, and 4
        // is an away player with TYPE "2", which is neither starter nor bench. One home
        // substitution brings 2 on for 1 in minute 67.
        MatchLineUpModel model = new Gson().fromJson("{\"data\":{\"lineups\":["
                + "{\"PLAYER_ID\":\"1\",\"TYPE\":\"0\",\"IS_HOME\":\"1\",\"player\":{\"PLAYER_ID\":\"1\"}},"
                + "{\"PLAYER_ID\":\"2\",\"TYPE\":\"1\",\"IS_HOME\":\"1\",\"player\":{\"PLAYER_ID\":\"2\"}},"
                + "{\"PLAYER_ID\":\"3\",\"TYPE\":\"0\",\"IS_HOME\":\"0\",\"player\":{\"PLAYER_ID\":\"3\"}},"
                + "{\"PLAYER_ID\":\"4\",\"TYPE\":\"2\",\"IS_HOME\":\"0\",\"player\":{\"PLAYER_ID\":\"4\"}}],"
                + "\"substitutions\":[{\"ON_ID\":\"2\",\"OFF_ID\":\"1\",\"MINUTE\":\"67\",\"IS_HOME\":\"1\"}]}}",
                MatchLineUpModel.class);
        // The fragment is new and never attached, so groupLineUps must work from the model alone.
        DataBean sides = new MatchLineUpsFragment().groupLineUps(model);
        assertEquals("1", sides.getHomeStarter().get(0).getPLAYER_ID());
        assertEquals("2", sides.getHomeBench().get(0).getPLAYER_ID());
        assertEquals("3", sides.getAwayStarter().get(0).getPLAYER_ID());
        // Player 4, with TYPE "2", lands in no list, which leaves the away bench empty.
        assertTrue(sides.getAwayBench().isEmpty());
        // Player 1 is the substitution's OFF_ID, so it carries minute 67. Player 2, the ON_ID, is
        // marked substituted, and player 3, in no substitution, is not.
        assertEquals(67, sides.getHomeStarter().get(0).getSubstitutedMinute());
        assertTrue(sides.getHomeBench().get(0).getIsSubstituted());
        assertFalse(sides.getAwayStarter().get(0).getIsSubstituted());
    }

    /** A clip plays in the video player; its download goes to DownloadManager once storage may be written. */
    @Test
    public void videoPlaysAndDownloads() throws Exception {
        MatchDetailActivity activity = openMatch();
        MatchVideosFragment videos = (MatchVideosFragment) tab(activity, 1);
        until(() -> videos.adapter != null);
        assertEquals(3, videos.adapter.getItemCount());
        assertTrue(texts(activity).contains("خلاصه بازی پرسپولیس - فولاد"));

        View row = videos.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bellerel.footbagram.ui.activities.VideoPlayerActivity", play.getComponent().getClassName());
        // The media root is the base URL with "api/" removed. A base ending in "/api/" therefore
        // becomes one ending in "/", followed by media/video/18.mp4.
        assertEquals(ApiClient.BASE_URL.replace("api/", "") + "media/video/18.mp4", play.getStringExtra("url"));
        assertEquals("خلاصه بازی پرسپولیس - فولاد", play.getStringExtra("title"));

        // Storage is mounted and permissions are granted before the download click, since the
        // download needs both.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row.findViewById(R.id.imgDownload).performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        android.database.Cursor queued = manager.query(new DownloadManager.Query());
        queued.moveToFirst();
        // The queued id is read from the manager's cursor and handed to the shadow to get the
        // request object back.
        DownloadManager.Request request = shadowOf(manager).getRequest(queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID)));
        assertEquals("خلاصه بازی پرسپولیس - فولاد", shadowOf(request).getTitle().toString());
        // It lands where the app looks for a file already downloaded.
        assertEquals(new File(DateUtils.getDownloadDirectory() + "18-18.mp4").getCanonicalPath(),
                new File(shadowOf(request).getDestination().getPath()).getCanonicalPath());
    }

    /** No second download while one runs, and none of a file already downloaded. */
    @Test
    public void downloadIsRefusedWhileAnotherRunsOrWhenTheFileExists() throws Exception {
        MatchDetailActivity activity = openMatch();
        MatchVideosFragment videos = (MatchVideosFragment) tab(activity, 1);
        until(() -> videos.adapter != null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

        // Creating the second clip's target file first makes that clip count as already
        // downloaded. createNewFile returning true shows the file did not exist before.
        File file = new File(DateUtils.getDownloadDirectory() + "19-19.mp4");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        videos.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgDownload).performClick();
        assertEquals(activity.getString(R.string.downloaded_file_exist), toast());
        assertEquals(0, shadowOf(manager).getRequestCount());

        // With this request counted, the click on row 0 must be refused with download_limit, and
        // no second request may be made.
        videos.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgDownload).performClick();
        assertEquals(1, shadowOf(manager).getRequestCount());
        videos.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDownload).performClick();
        assertEquals(activity.getString(R.string.download_limit), toast());
        assertEquals(1, shadowOf(manager).getRequestCount());
    }
}
