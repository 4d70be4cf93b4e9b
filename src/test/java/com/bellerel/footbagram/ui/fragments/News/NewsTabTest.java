/*
 * Robolectric tests of the news fragment, hosted on its own in a plain AppCompatActivity. Setup
 * signs a user up, stores the first-run hint key in Hawk and commits the fragment. Each test then
 * calls show to make the fragment visible, which starts the slider's loading. Tests fetch the
 * expected data from the API first and select a lower tab by index. They wait until its list has
 * the right adapter and rows, then compare shown titles and started intents with that data.
 * Network loss is made by clearing the active NetworkInfo on the connectivity shadow.
 */
package com.bellerel.footbagram.ui.fragments.News;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.adapters.EmptySliderAdapter;
import com.bellerel.footbagram.adapters.NewsAdapter;
import com.bellerel.footbagram.adapters.NewsPaperAdapter;
import com.bellerel.footbagram.adapters.NewsSliderAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.models.News.NewsModel;
import com.bellerel.footbagram.models.NewsPaperModel;
import com.bellerel.footbagram.ui.activities.VideoPlayerActivity;
import com.bellerel.footbagram.ui.activities.news.NewsDetailActivity;
import com.bellerel.footbagram.ui.activities.news.NewsUser;
import com.bellerel.footbagram.ui.activities.news.ZoomableNewsPaperActivity;
import com.bellerel.footbagram.ui.customControll.TouchImageView;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.glide.util.StringUtils;
import com.bellerel.footbagram.TestUsers;

/**
 * The News tab as MainActivity shows it, hosted here in a plain activity: the slider on top and
 * the newspaper, provincial and official tabs below.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class NewsTabTest {

    private AppCompatActivity host;
    private NewsFragment tab;

    @Before
    public void openTheNewsTab() {
        TestUsers.signUp();
        Hawk.put(AppUtils.tapTargetMainNewsKey, true);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = new NewsFragment();
        // commitNow attaches the fragment at once, so its views and fields can be read as soon as
        // setup returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    private void show() {
        // Loading follows this hint: right after it, with no network, the retry test already finds
        // the empty slider.
        tab.setUserVisibleHint(true);
        TestUsers.idle(100);
    }

    private static RecyclerView listOf(Fragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    /** Selects a tab as the user does and gives it its 100 ms to start loading. */
    private <T extends Fragment> T select(int index, Class<T> kind) {
        tab.viewPagerNews.setCurrentItem(index, false);
        TestUsers.idle(100);
        // The page is found by class among the child fragments, so the order they are held in does
        // not matter. If no fragment of that class exists, this throws.
        for (Fragment f : tab.getChildFragmentManager().getFragments())
            if (kind.isInstance(f))
                return kind.cast(f);
        throw new AssertionError("no " + kind.getSimpleName());
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static View pageShowing(ViewPager pager, String title) {
        // Slides are matched by title rather than child index, since a ViewPager's children are
        // not ordered by adapter position. A slide that is not laid out throws.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (title.equals(title(pager.getChildAt(i))))
                return pager.getChildAt(i);
        throw new AssertionError("no slide " + title);
    }

    @Test
    public void browseTheHotHeadlines() {
        List<DataBean> hot = TestUsers.api().getHotNews("5", "0").blockingFirst().getData();
        show();
        Wait.until(() -> tab.viewPagerSlider.getAdapter() instanceof NewsSliderAdapter);
        assertEquals(5, tab.viewPagerSlider.getAdapter().getCount());
        // It slides on by itself every 6 s.
        int first = tab.viewPagerSlider.getCurrentItem();
        // Idling 6000 ms moves the looper clock past one auto-slide step.
        TestUsers.idle(6000);
        assertEquals(first + 1, tab.viewPagerSlider.getCurrentItem());

        for (int i = 0; i < hot.size(); i++) {
            DataBean item = hot.get(i);
            tab.viewPagerSlider.setCurrentItem(i, false);
            TestUsers.idle(0);
            pageShowing(tab.viewPagerSlider, item.getTitle()).findViewById(R.id.imgSlider).performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            // Type "1" items open the video player with the source URL and title; every other type
            // opens the article view.
            if (item.getType().equals("1")) {
                assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(item.getSource_url(), next.getStringExtra("url"));
                assertEquals(item.getTitle(), next.getStringExtra("title"));
            } else {
                assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(item.get_id(), ((DataBean) next.getParcelableExtra("ImportantNewsData")).get_id());
                // Slider articles carry no NewsType, unlike the provincial ("local") and official
                // ("official") lists.
                assertFalse(next.hasExtra("NewsType"));
            }
        }
    }

    @Test
    public void retryTheHeadlinesWhenTheyCouldNotBeHad() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Clearing the active network before show makes the first load fail. The slider then holds
        // EmptySliderAdapter and the page indicator is gone.
        shadowOf(network).setActiveNetworkInfo(null);
        show();
        assertTrue(tab.viewPagerSlider.getAdapter() instanceof EmptySliderAdapter);
        assertEquals(View.GONE, tab.pageIndicatorView.getVisibility());

        shadowOf(network).setActiveNetworkInfo(online);
        // The network is restored before the retry is tapped. The retry button sits in the empty
        // slider's first child.
        tab.viewPagerSlider.getChildAt(0).findViewById(R.id.tvRetry).performClick();
        TestUsers.idle(1000);
        Wait.until(() -> tab.viewPagerSlider.getAdapter() instanceof NewsSliderAdapter);
        assertEquals(View.VISIBLE, tab.pageIndicatorView.getVisibility());
    }

    @Test
    public void lookAtTodaysNewspaperFrontPages() {
        NewsPaperModel papers = TestUsers.api().getNewspapers().blockingFirst();
        show();
        NewsPaperFragment page = select(0, NewsPaperFragment.class);
        RecyclerView list = listOf(page);
        // More than one child means the header and at least one paper row are laid out.
        Wait.until(() -> list.getAdapter() instanceof NewsPaperAdapter && list.getChildCount() > 1);

        // A header with today's Jalali date, the domestic papers, a header, the foreign papers,
        // and between them an ad row at rows 5, 10 and 15.
        int domestic = papers.getData().get(0).getData().size();
        // Models count both paper lists plus their two headers, and the three ad rows come on top.
        // For example, 8 domestic and 6 foreign papers give 16 models and 19 rows.
        int models = domestic + papers.getData().get(1).getData().size() + 2;
        assertEquals(models + 3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.linHeader.getVisibility());
        View header = list.getChildAt(0);
        assertEquals(page.getString(R.string.internal_newspaper), ((TextView) header.findViewById(R.id.tvSource)).getText().toString());
        // The platform's own Persian calendar gives the expected text.
        android.icu.text.SimpleDateFormat jalali = new android.icu.text.SimpleDateFormat("EEEE d MMMM y",
                new android.icu.util.ULocale("fa_IR@calendar=persian"));
        // The served time is in seconds, hence the factor 1000. The ICU Persian calendar with a
        // weekday, day, month and year pattern gives the header's date.
        String today = jalali.format(new java.util.Date(Long.parseLong(papers.getTime()) * 1000L));
        assertEquals(today, ((TextView) header.findViewById(R.id.tvTime)).getText().toString());
        // The header button of the foreign papers scrolls to them.
        int externalRow = domestic + 2;
        page.relExternalPaper.performClick();
        TestUsers.idle(1000);
        Wait.until(() -> list.findViewHolderForAdapterPosition(externalRow) != null);
        assertEquals(page.getString(R.string.external_newspaper), ((TextView) list
                .findViewHolderForAdapterPosition(externalRow).itemView.findViewById(R.id.tvSource)).getText().toString());
        // The fifth domestic paper follows the first ad row.
        assertEquals(papers.getData().get(0).getData().get(4).getName(), ((TextView) list
                .findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tvPaperName)).getText().toString());

        // A paper (here the first foreign one) opens the swipe and zoom pager on that paper,
        // headers left out.
        list.scrollToPosition(externalRow + 1);
        Wait.until(() -> list.findViewHolderForAdapterPosition(externalRow + 1) != null);
        list.findViewHolderForAdapterPosition(externalRow + 1).itemView.findViewById(R.id.relRow).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // The viewer gets the papers without the two headers, so the first foreign paper sits at
        // index domestic.
        ArrayList<NewsPaperModel.DataBeanX.DataBean> pages = next.getParcelableArrayListExtra("NewsPaperItems");
        assertEquals(models - 2, pages.size());
        assertEquals(domestic, next.getIntExtra("Position", -1));
        ZoomableNewsPaperActivity viewer = Robolectric.buildActivity(ZoomableNewsPaperActivity.class, next).setup().get();
        assertEquals(pages.get(domestic).getName(), viewer.getSupportActionBar().getTitle().toString());
        // A foreign paper stays in portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, viewer.getRequestedOrientation());
        ViewPager pager = viewer.findViewById(R.id.exViewPager);
        // Swiping to the next foreign paper must change the action bar title with it.
        pager.setCurrentItem(domestic + 1, false);
        assertEquals(pages.get(domestic + 1).getName(), viewer.getSupportActionBar().getTitle().toString());

        // Two down-up pairs at the same point, the second 100 ms after the first, form a double
        // tap. It must zoom the image to exactly 3 and leave room to pan.
        TouchImageView paper = (TouchImageView) pager.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        for (long at : new long[]{t, t + 100}) {
            paper.dispatchTouchEvent(MotionEvent.obtain(t, at, MotionEvent.ACTION_DOWN, 50, 50, 0));
            paper.dispatchTouchEvent(MotionEvent.obtain(t, at + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        }
        assertEquals(3f, paper.getCurrentZoom(), 0f);
        assertTrue(paper.canPanHorizontally(1));
    }

    @Test
    public void readMyProvincesNews() {
        List<DataBean> tehran = TestUsers.api().getLocalNews("10", "0", "8").blockingFirst().getData();
        show();
        NewsProvincialFragment page = select(1, NewsProvincialFragment.class);
        RecyclerView list = listOf(page);
        // The tall screen set on the class lets every provincial row lay out at once. The child
        // count can then equal the fetched list's size, and each child index matches the list
        // index.
        Wait.until(() -> list.getAdapter() instanceof NewsAdapter && list.getChildCount() == tehran.size());
        for (int i = 0; i < tehran.size(); i++)
            assertEquals(tehran.get(i).getTitle(), title(list.getChildAt(i)));

        list.getChildAt(0).findViewById(R.id.cvRow).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("local", next.getStringExtra("NewsType"));
        assertEquals(tehran.get(0).get_id(), ((DataBean) next.getParcelableExtra("ImportantNewsData")).get_id());
    }

    @Test
    public void readTheOfficialNews() {
        List<DataBean> official = TestUsers.api().getNews("10", "0").blockingFirst().getData();
        show();
        NewsImportantFragment page = select(2, NewsImportantFragment.class);
        RecyclerView list = listOf(page);
        Wait.until(() -> list.getAdapter() instanceof NewsAdapter && list.getChildCount() > 2);
        assertEquals(official.get(0).getTitle(), title(list.getChildAt(0)));

        boolean video = false, article = false;
        // Only the first five rows are checked, since positions 0 to 4 come before the first ad
        // row at 5. That way each adapter position is also the news index.
        for (int i = 0; i < list.getChildCount() && i < 5; i++) {
            DataBean item = official.get(list.getChildAdapterPosition(list.getChildAt(i)));
            list.getChildAt(i).findViewById(R.id.cvRow).performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            if (item.getType().equals("1")) {
                video = true;
                assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(item.getSource_url(), next.getStringExtra("url"));
            } else {
                article = true;
                assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("official", next.getStringExtra("NewsType"));
            }
        }
        // The first rows must hold at least one video and one article, so that both branches have
        // run.
        assertTrue(video && article);
    }

    @Test
    @Config(qualifiers = "w360dp-h470dp")
    public void listsPageByPageIndexAndPullToRefreshStartsAgain() {
        NewsModel second = TestUsers.api().getNews("10", "1").blockingFirst();
        show();
        NewsImportantFragment page = select(2, NewsImportantFragment.class);
        RecyclerView list = listOf(page);
        Wait.until(() -> list.getAdapter() instanceof NewsAdapter && list.getChildCount() > 0);
        // Ten news and the ad rows 5 and 10 between them.
        assertEquals(12, list.getAdapter().getItemCount());

        // Reaching the end asks for page 1 (items 10 to 19), which is appended; the second of
        // them follows the ad row 10 and three more news.
        list.scrollToPosition(11);
        // The appended list has news + (news - 1) / 4 rows. For example, ten more news make 20,
        // and 19 / 4 = 4 ad rows gives 24 rows in all; for the first 10 news the same rule gives
        // the 12 above.
        int news = 10 + second.getData().size();
        Wait.until(() -> list.getAdapter().getItemCount() == news + (news - 1) / 4);
        list.scrollToPosition(13);
        Wait.until(() -> list.findViewHolderForAdapterPosition(13) != null);
        // Rows 6 to 9 and row 11 hold news 5 to 9 of page 0, so row 12 is page 1's first item and
        // row 13 its second.
        assertEquals(second.getData().get(1).getTitle(), title(list.findViewHolderForAdapterPosition(13).itemView));

        page.onRefresh();
        // A refresh starts again from page 0 and replaces the list, so the count falls back to 12
        // rows.
        Wait.until(() -> list.getAdapter().getItemCount() == 12);

        // Without a network, reaching the end keeps the news already shown.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        list.scrollToPosition(11);
        // With no network, the load at the end of the list adds nothing and the count stays at 12.
        TestUsers.idle(100);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
