/*
 * Hosts a three-page ViewPager of LiveScoreTabFragment instances, each given a DayNumber argument
 * of "1", "0" or "-1", and links it to a TabLayout. The first time the fragment becomes visible,
 * setUserVisibleHint posts a LoadTabsRunnable with a 100 ms delay, and that runnable calls
 * loadTabs. loadTabs then posts a TutorialRunnable after 1000 ms, which calls showTapTarget to
 * show the one-step tap-target tutorial unless Hawk already holds the seen flag. The tab and pager
 * fields are set by LiveScoreFragment_ViewBinding and must be bound before loadTabs runs, because
 * it uses both without checks.
 */
package com.bellerel.footbagram.ui.fragments.LiveScore;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.glide.util.FontUtils;
import app.glide.util.ToastUtils;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.adapters.ViewPagerAdapter;
import com.bellerel.footbagram.gpas.R;

public class LiveScoreFragment extends BaseFragment {


    TabLayout tabLayoutLiveScore;
    ViewPager viewPagerLiveScore;
    /**
     * Makes sure the tabs are built at most once per fragment instance. It is set before the
     * delayed post, so repeated visible hints during the 100 ms wait do not queue a second build.
     */
    private boolean tabsLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_score;
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        try {

            if (isVisibleToUser && !tabsLoaded) {
                tabsLoaded = true;
                // A Handler created without arguments uses the calling thread's Looper, so
                // loadTabs later runs on that same thread after the 100 ms delay.
                new android.os.Handler().postDelayed(new LoadTabsRunnable(LiveScoreFragment.this), 100);
            }
        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    public void loadTabs(){
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), getContext());
        // Each tab gets its own Bundle so the three DayNumber values do not overwrite one another.
        // LiveScoreTabFragment passes the string unchanged to getLiveScores.
        Bundle bd = new Bundle();
        LiveScoreTabFragment fragmentYestrday = new LiveScoreTabFragment();
        bd.putString("DayNumber", "-1");
        fragmentYestrday.setArguments(bd);

        Bundle bdd = new Bundle();
        LiveScoreTabFragment fragmentToday = new LiveScoreTabFragment();
        bdd.putString("DayNumber", "0");
        fragmentToday.setArguments(bdd);

        Bundle bddd = new Bundle();
        LiveScoreTabFragment fragmentTomorrow = new LiveScoreTabFragment();
        bddd.putString("DayNumber", "1");
        fragmentTomorrow.setArguments(bddd);

        // Pages are added in DayNumber order "1", "0", "-1", so page index 0 is the "1" tab and
        // index 2 is the "-1" tab.
        adapter.addFragment(fragmentTomorrow, "فردا");
        adapter.addFragment(fragmentToday, "امروز");
        adapter.addFragment(fragmentYestrday, "دیروز");
        viewPagerLiveScore.setAdapter(adapter);
        // Index 1 is the DayNumber "0" page, the middle of the three, so that tab is the one shown
        // first.
        viewPagerLiveScore.setCurrentItem(1, true);
        // The limit equals the page count (3), so no tab fragment is destroyed when the user
        // swipes between pages.
        viewPagerLiveScore.setOffscreenPageLimit(adapter.getCount());
        tabLayoutLiveScore.setupWithViewPager(viewPagerLiveScore);
        // setupWithViewPager creates one tab per adapter page. This loop replaces each default tab
        // with the adapter's custom view for the same index.
        for (int i = 0; i < tabLayoutLiveScore.getTabCount(); i++) {
            tabLayoutLiveScore.getTabAt(i)
                    .setCustomView(adapter.getTabView(i));
        }
        // The tutorial is scheduled 1000 ms after the tabs are built. TutorialRunnable decides
        // whether it is actually shown.
        new android.os.Handler().postDelayed(new TutorialRunnable(LiveScoreFragment.this), 1000);


    }

    final void showTapTarget() {
        Drawable icon = ContextCompat.getDrawable(activity, R.drawable.ic_live_score);
        // Both offsets are half the screen size. The rectangle starts at (0,0) with that width and
        // height and is then shifted by the same amounts. On a 1080x1920 screen it becomes
        // (540,960)-(1080,1920), the bottom-right quarter.
        int margin = getResources().getDisplayMetrics().widthPixels / 2;
        int topMargin = getResources().getDisplayMetrics().heightPixels / 2;
        Rect bounds = new Rect(0, 0, margin, topMargin);
        bounds.offset(margin, topMargin);

        TapTargetSequence sequence = new TapTargetSequence(activity)
                .targets(
                        TapTarget.forBounds(
                                bounds,
                                "نتایج زنده",
                                "برای مشاهده اتفاقات بازی، ویدئو خلاصه بازی و ترکیب دو تیم، روی هر رقابت کلیک کنید."
                        )
                                .cancelable(true)
                                .drawShadow(true)
                                .textTypeface(FontUtils.getTypeface(activity))
                                .titleTextSize(R.dimen.text_size_Small)
                                .textColor(R.color.White)
                                .titleTextDimen(R.dimen.text_size_Small)
                                .descriptionTextDimen(R.dimen.text_size_Micro)
                                .transparentTarget(false)
                                .icon(icon)
                                .tintTarget(false)
                                .id(0)
                );

        // TutorialListener stores the seen flag only when the sequence finishes, not when it is
        // cancelled.
        sequence.listener(new TutorialListener(LiveScoreFragment.this));

        sequence.start();
    }
}
