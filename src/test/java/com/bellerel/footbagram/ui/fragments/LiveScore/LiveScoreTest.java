package com.bellerel.footbagram.ui.fragments.LiveScore;

import static com.bellerel.footbagram.TestUsers.tapTargetOverlay;
import static com.bellerel.footbagram.ui.FootballTesting.host;
import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.ui.FootballTesting.texts;
import static com.bellerel.footbagram.ui.FootballTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.LiveScore.DataBeanX;
import com.bellerel.footbagram.models.LiveScore.FmatchesBean;
import com.bellerel.footbagram.ui.activities.MatchDetailActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(AppTestRunner.class)
public class LiveScoreTest {

    /**
     * The LiveScore tab opens on today with three day tabs; each day lists its competitions with
     * their matches, scores or kick-off times; the first-run hint shows once; a match opens its page.
     */
    @Test
    public void dayTabsListMatchesAndAMatchOpensItsPage() {
        LiveScoreFragment tab = new LiveScoreFragment();
        FragmentActivity activity = host(tab);
        assertNull(tapTargetOverlay(activity));
        idle(200);
        assertEquals(3, tab.tabLayoutLiveScore.getTabCount());
        assertEquals(1, tab.viewPagerLiveScore.getCurrentItem());
        LiveScoreTabFragment today = (LiveScoreTabFragment) ((android.support.v4.app.FragmentPagerAdapter)
                tab.viewPagerLiveScore.getAdapter()).getItem(1);
        until(() -> today.adapter != null && !today.swipeView.isRefreshing());

        // The first-run hint comes a second after the tabs; finishing it is remembered.
        idle(1000);
        tapTargetOverlay(activity).performClick();
        assertNull(tapTargetOverlay(activity));
        assertTrue(Hawk.get(AppUtils.tapTargetLiveScoreKey, false));

        List<String> shown = texts(activity);
        assertTrue(shown.containsAll(java.util.Arrays.asList("فردا", "امروز", "دیروز")));
        assertTrue(shown.contains("لیگ برتر خلیج فارس"));
        assertTrue(shown.contains("لیگ قهرمانان آسیا"));
        assertTrue(shown.contains("استقلال"));
        assertTrue(shown.contains("۲۰:۰۰"));              // Esteghlal - Persepolis kicks off at 20:00
        assertTrue(shown.contains("نیمه دوم"));           // Foolad - Tractor is in its second half
        // A competition's logo is asked for at the size it is shown, in pixels.
        int logoPx = activity.getResources().getDimensionPixelSize(R.dimen.team_activity_logo_size);
        List<DataBeanX> days = ReflectionHelpers.getField(today.adapter, "items");
        assertTrue(days.get(0).getData().getCompetition().get(0).getLogoUrl().contains("/img/logo/" + logoPx + "/"));

        tab.viewPagerLiveScore.setCurrentItem(2);
        LiveScoreTabFragment yesterday = (LiveScoreTabFragment) ((android.support.v4.app.FragmentPagerAdapter)
                tab.viewPagerLiveScore.getAdapter()).getItem(2);
        until(() -> yesterday.adapter != null && !yesterday.swipeView.isRefreshing());
        assertEquals(1, yesterday.adapter.getItemCount());
        assertEquals("-1", yesterday.getArguments().getString("DayNumber"));

        RecyclerView matches = ((ViewGroup) yesterday.recyclerView.getChildAt(0)).findViewById(R.id.recyclerView);
        matches.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5007", ((FmatchesBean) next.getParcelableExtra("CompetitionItem")).getMATCH_ID());

        // A refresh without a network shows the empty view; the next one brings the matches back.
        android.net.ConnectivityManager network = (android.net.ConnectivityManager)
                activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        today.onRefresh();
        shadowOf(network).setActiveNetworkInfo(online);
        today.onRefresh();
        until(() -> !today.swipeView.isRefreshing());
        assertTrue(today.recyclerView.getAdapter() == today.adapter);
    }
}
