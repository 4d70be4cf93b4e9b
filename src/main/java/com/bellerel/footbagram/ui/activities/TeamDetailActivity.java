/*
 * Team detail screen that reads the team passed as the TeamData extra, shows its name and logo in
 * the header, and builds three pager tabs for players, matches and news. The tabs all receive the
 * team's id. The team is set only in initPresenter and read in initData. If it is missing, the
 * resulting exceptions are caught and shown as error toasts.
 */
package com.bellerel.footbagram.ui.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.adapters.ViewPagerAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean;
import com.bellerel.footbagram.ui.fragments.Team.TeamMatchesFragment;
import com.bellerel.footbagram.ui.fragments.Team.TeamNewsFragment;
import com.bellerel.footbagram.ui.fragments.Team.TeamPlayersFragment;
import com.bellerel.mkdevlibrary.customControll.AutoScrollTextView;

public class TeamDetailActivity extends BaseActivity {

    /**
     * These four views are assigned by TeamDetailActivity_ViewBinding and set back to null on
     * unbind.
     */
    ImageView imgFlag;
    AutoScrollTextView tvName;
    TabLayout tabLayout;
    ViewPager viewPager;

    private HomeAwayTeamBean team;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_detail;
    }

    @Override
    protected void initPresenter() {
        // Without the extra, team stays null and later reads of it throw into the catch blocks.
        if (getIntent().hasExtra("TeamData"))
            team = getIntent().getParcelableExtra("TeamData");
    }

    @Override
    protected void initData() {
        // An exception in any step skips the steps after it and shows a single error toast.
        try {
            findToolbar();
            setupToolbar(true, "");
            populateHeader();
            setupViewPager();

        } catch (Exception ex) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            ex.printStackTrace();
        }
    }

    /**
     * Has its own catch, so a header failure shows a toast but still lets setupViewPager run.
     */
    private void populateHeader() {
        try {
            tvName.setText(team.getName());

            // The logo loads with automatic disk caching and the default team logo as both
            // placeholder and error image, then fades in.
            AppRequestBuilder request = GlideApp.with(context).load(team.getLogoUrl());
            request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
            request.placeholder(R.mipmap.ic_default_team_logo);
            request.error(R.mipmap.ic_default_team_logo);
            request.transition(com.bumptech.glide.GenericTransitionOptions.with(R.anim.fade_in)).into(imgFlag);

        } catch (Exception ex) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            ex.printStackTrace();
        }
    }

    private void setupViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), context);
        //Fragments
        Bundle bundle = new Bundle();
        // One Bundle instance is set as arguments on all three fragments, so each reads team_id
        // from the same object.
        bundle.putString("team_id", team.getTEAM_ID());

        Fragment playerfragment = new TeamPlayersFragment();
        playerfragment.setArguments(bundle);
        adapter.addFragment(playerfragment, "بازیکنان");

        Fragment matchesfragment = new TeamMatchesFragment();
        matchesfragment.setArguments(bundle);
        adapter.addFragment(matchesfragment, "بازی ها");

        Fragment newsfragment = new TeamNewsFragment();
        newsfragment.setArguments(bundle);
        adapter.addFragment(newsfragment, "اخبار");

        viewPager.setAdapter(adapter);
        // Opens on the last page added, news, with a smooth scroll.
        viewPager.setCurrentItem(adapter.getCount() - 1, true);
        // The limit equals the page count, 3, so every page stays alive once created instead of
        // being rebuilt on swipe.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setupWithViewPager(viewPager);

        // Runs after setupWithViewPager, which creates the tabs from the adapter. Each tab then
        // gets the adapter's custom view for the same index.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tb = tabLayout.getTabAt(i);
            tb.setCustomView(adapter.getTabView(i));
        }
    }
}
