/*
 * Hosts the app's five top-level screens in a pager that cannot be swiped, driven only by a bottom
 * navigation bar. initData builds the pager and the bar in a fixed order, selects the third tab on
 * both, and only then hands tab changes to a listener; one second later it may post a notice about
 * received friend requests. Leaving needs a second back press, and that press either kills the
 * process directly or first offers a rating dialog.
 */
package com.bellerel.footbagram.ui.activities;

import android.os.Handler;

import app.glide.BaseApplication;
import app.glide.util.ColorResolver;
import app.glide.util.DoubleClickUtils;
import app.glide.util.ToastUtils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.adapters.FragmentListPagerAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.ui.dialogs.AlertDialogFragment;
import com.bellerel.footbagram.ui.fragments.Leagues.LeaguesFragment;
import com.bellerel.footbagram.ui.fragments.LiveScore.LiveScoreFragment;
import com.bellerel.footbagram.ui.fragments.News.NewsFragment;
import com.bellerel.footbagram.ui.fragments.Social.SocialFragment;
import com.bellerel.footbagram.ui.fragments.UserProfile.ProfileFragment;
import com.bellerel.mkdevlibrary.customControll.NoSwipePager;
import com.orhanobut.hawk.Hawk;

public class MainActivity extends BaseActivity {

    /**
     * The pager and bar are assigned by the generated view binding, so they are null until binding
     * runs, and every setup method here needs them.
     */
    NoSwipePager pagerBottomBar;
    AHBottomNavigation bottomNavigation;

    boolean backPressedOnce = false;

    /**
     * A first press only shows a hint toast, with duration value 5. When the double-click utility
     * reports a repeat press, the app exits at once if the stored flag under addCommentKey is true
     * (Hawk returns the false default when the key is absent), or if either of two string
     * resources equals the literal store id. Otherwise the rating dialog appears instead of
     * exiting. Any exception ends in an error toast, and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        try {
            if (!DoubleClickUtils.isDoubleClick()) {
                ToastUtils.showToast(this, getString(R.string.back_again_to_exit), 5);
            } else {
                if (Hawk.get(AppUtils.addCommentKey, false)) {
                    exitApp();
                } else {
                    if ("googleplay".equals(BaseApplication.getInstance().getString(R.string.avvalmarket))
                            || "googleplay".equals(BaseApplication.getInstance().getString(R.string.footbagram))) {
                        exitApp();
                    } else {
                        showRatingDialog();
                    }
                }
            }
        } catch (Exception e) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    /**
     * Ends the whole process, not just this activity, so lifecycle callbacks such as onDestroy do
     * not get a chance to run.
     */
    final void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * The dialog's button results go to a MainActivityCallback that holds this activity. The
     * title, message and both button labels come from string resources.
     */
    private void showRatingDialog() {
        AlertDialogFragment dialog = AlertDialogFragment.getInstance(new MainActivityCallback(this));
        dialog.showWithArgs(getFragmentManager(),
                getString(R.string.app_name_fa),
                getString(R.string.app_store_comment_text),
                getString(R.string.add_comment),
                getString(R.string.exit),
                true
        );
        dialog.show(getSupportFragmentManager(), "AlertDialogFragment");
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * An exception in any setup step is turned into an error toast, so the steps after it do not
     * run and the screen is left partly built.
     */
    @Override
    protected void initData() {
        try {
            initComponents();
        } catch (Exception e) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }

    }

    /**
     * Order matters here. Pages and nav items must exist before index 2 is selected, and the
     * listener is attached last, so the initial selection is made before any listener is
     * registered. Index 2 is the third entry in both lists: NewsFragment and the news icon item.
     */
    private void initComponents() {
        setupPager();
        disableBehaviorTranslation();
        setupBottomNavColors();
        setupBottomNavItems();
        showFriendRequestsNotice();

        bottomNavigation.setCurrentItem(2);
        pagerBottomBar.setCurrentItem(2);//Start with News Page

        bottomNavigation.setOnTabSelectedListener(new MainTabSelectedListener(this));
    }

    /**
     * The fragment order here must match the item order in setupBottomNavItems, since the bar and
     * the pager are driven by the same index, both starting at 2. The offscreen limit equals the
     * page count (5), so every page stays created instead of being rebuilt when revisited.
     */
    private void setupPager() {
        pagerBottomBar.setPagingEnabled(false);

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new LeaguesFragment());
        adapter.addFragment(new LiveScoreFragment());
        adapter.addFragment(new NewsFragment());
        adapter.addFragment(new SocialFragment());
        adapter.addFragment(new ProfileFragment());

        pagerBottomBar.setAdapter(adapter);
        pagerBottomBar.setOffscreenPageLimit(adapter.getCount());
    }

    /**
     * Keeps the bar fixed on screen instead of having it move with scrolling content.
     */
    public void disableBehaviorTranslation() {
        bottomNavigation.setBehaviorTranslationEnabled(false);
    }

    private void setupBottomNavColors() {
        bottomNavigation.setDefaultBackgroundColor(ColorResolver.getColor(this, R.color.bottom_nav_bg));
        bottomNavigation.setAccentColor(ColorResolver.getColor(this, R.color.colorPrimary));
        bottomNavigation.setInactiveColor(ColorResolver.getColor(this, R.color.bb_inActiveBottomBarItemColor));
        bottomNavigation.setColoredModeColors(-1, ColorResolver.getColor(this, R.color.colorPrimary));
        bottomNavigation.setColored(false);
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
    }

    /**
     * The count is compared as a string, so only the exact text "0" means no requests, and a null
     * user skips the notice. The Handler is tied to the looper of the calling thread and runs the
     * badge task after 1000 ms.
     */
    private void showFriendRequestsNotice() {
        // Notify about pending friend requests after a short delay
        UserBean udb = AppUtils.getUser2();
        if (udb != null)
            if (!udb.getFriend_requests_received_count().equals("0"))
                new Handler().postDelayed(new FriendRequestBadgeRunnable(this, udb), 1000);
    }

    /**
     * Each item pairs a title string, an icon and a color. The order of addition sets the tab
     * index, and the title resource names do not follow that order: the first tab uses menu_tab_5.
     */
    private void setupBottomNavItems() {
        // Create items
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.menu_tab_5, R.drawable.ic_league, R.color.WhiteSmoke);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.menu_tab_2, R.drawable.ic_live_score, R.color.WhiteSmoke);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.menu_tab_3, R.drawable.ic_news, R.color.WhiteSmoke);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.menu_tab_4, R.drawable.ic_group_black_24dp, R.color.WhiteSmoke);
        AHBottomNavigationItem item5 = new AHBottomNavigationItem(R.string.menu_tab_1, R.drawable.ic_person_black_24dp, R.color.WhiteSmoke);

        // Add items
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item4);
        bottomNavigation.addItem(item5);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

}
