/*
 * Shows one match passed in through the intent. The screen has a header with both teams, their
 * logos and either the scores or the kickoff time, plus a tabbed pager of line-ups, videos and
 * match events that all receive the same match id and team names. initPresenter reads the match,
 * and initData then builds the toolbar, the header and the pager in that order; both later steps
 * read the shared match field. Tapping a team side opens that team's detail screen, and a delayed
 * task can run a two-step tutorial over the tabs and the home logo.
 */
package com.bellerel.footbagram.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.util.FontUtils;
import app.glide.util.StringUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.adapters.ViewPagerAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.LiveScore.FmatchesBean;
import com.bellerel.footbagram.ui.fragments.MatchDetail.MatchLineUpsFragment;
import com.bellerel.footbagram.ui.fragments.MatchDetail.MatchOverViewFragment;
import com.bellerel.footbagram.ui.fragments.MatchDetail.MatchVideosFragment;
import com.bellerel.footbagram.utils.DateUtils;
import com.bellerel.mkdevlibrary.customControll.AutoScrollTextView;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import lib.date.time.DateFormatter;
import lib.date.time.DateTime;

public class MatchDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Null when the intent lacks the "CompetitionItem" extra. Every later use then throws, and the
     * try/catch blocks turn that into an error toast.
     */
    private FmatchesBean match;
    private DateFormatter dateFormatter;
    /**
     * Built from the match's date and time strings joined by a space, then reused for every
     * formatted label in the header.
     */
    private DateTime matchDate;

    TextView tvDate;
    ImageView imgHome;
    AutoScrollTextView tvNameHome;
    TextView tvStatus;
    TextView tvHomeScore;
    TextView tvAwayScore;
    TextView tvDivider;
    ImageView imgAway;
    AutoScrollTextView tvNameAway;
    TabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout linTeamAway;
    LinearLayout linTeamHome;

    @Override
    protected void initPresenter() {
        if (getIntent().hasExtra("CompetitionItem")) {
            match = getIntent().getParcelableExtra("CompetitionItem");
        }
    }

    @Override
    protected void initData() {
        try {
            findToolbar();
            setupToolbar(true,"");
            setupMatchHeader();
            setupViewPager();
        } catch (Exception e) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    /**
     * Scores and date start hidden and become visible only for a played match whose scores are not
     * both "-1". For example, scores "2" and "1" show 2 and 1 with the long date, while "-1" and
     * "-1" keep them hidden but still set the status and the dash. A match not yet played puts its
     * date in the status view and its time in the divider view. Exceptions are caught here, so
     * setupViewPager still runs after a header failure.
     */
    private void setupMatchHeader() {
        try {

            linTeamAway.setOnClickListener(this);
            linTeamHome.setOnClickListener(this);

            matchDate = new DateTime(DateUtils.parse(match.getDATE() + " " + match.getTIME()));

            tvHomeScore.setVisibility(View.INVISIBLE);
            tvAwayScore.setVisibility(View.INVISIBLE);
            tvDate.setVisibility(View.INVISIBLE);

            tvNameHome.setText(match.getHome_team().getName());
            tvNameAway.setText(match.getAway_team().getName());

            // Placeholder and error both use the default team logo, so a slow or failed load still
            // shows an image. The away logo below repeats the same settings on a new load.
            AppRequestBuilder requestBuilder = GlideApp.with(context).load(match.getHome_team().getLogoUrl());
            requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
            requestBuilder.placeholder(R.mipmap.ic_default_team_logo);
            requestBuilder.error(R.mipmap.ic_default_team_logo);
            requestBuilder.transitionOptions(com.bumptech.glide.GenericTransitionOptions.with(R.anim.fade_in)).into(imgHome);

            requestBuilder = GlideApp.with(context).load(match.getAway_team().getLogoUrl());
            requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
            requestBuilder.placeholder(R.mipmap.ic_default_team_logo);
            requestBuilder.error(R.mipmap.ic_default_team_logo);
            requestBuilder.transitionOptions(com.bumptech.glide.GenericTransitionOptions.with(R.anim.fade_in)).into(imgAway);

            String status = DateUtils.getMatchStatus(match.getSTATUS());

            if (DateUtils.isMatchPlayed(match)) {
                // The scores are hidden only when both are "-1"; a single "-1" is still shown.
                if (!(match.getHOME_TEAM_SCORE().equals("-1") && match.getAWAY_TEAM_SCORE().equals("-1"))) {
                    tvHomeScore.setVisibility(View.VISIBLE);
                    tvAwayScore.setVisibility(View.VISIBLE);
                    tvDate.setVisibility(View.VISIBLE);
                    tvAwayScore.setText(StringUtils.format(match.getAWAY_TEAM_SCORE()));
                    tvHomeScore.setText(StringUtils.format(match.getHOME_TEAM_SCORE()));
                    dateFormatter = new DateFormatter("l j F Y");
                    tvDate.setText(StringUtils.format(dateFormatter.format(matchDate)));
                }

                tvStatus.setText(StringUtils.format(status));
                tvDivider.setText(R.string.dash);

                // For a penalty result the status gets a second line with the penalty scores. For
                // example, penalties 4 and 3 give the status text followed by "( 4 ) - ( 3 )".
                if (match.getSTATUS().equalsIgnoreCase("Pen") || match.getSTATUS().equalsIgnoreCase("Pen.")) {
                    tvStatus.setText(StringUtils.format(status + "\n"
                            + " ( " + match.getHOME_TEAM_PEN() + " )"
                            + " - "
                            + "( " + match.getAWAY_TEAM_PEN() + " ) "));
                }
            } else {
                dateFormatter = new DateFormatter("j F");
                tvStatus.setText(StringUtils.format(dateFormatter.format(matchDate)));
                dateFormatter = new DateFormatter("H:i");
                tvDivider.setText(StringUtils.format(dateFormatter.format(matchDate)));
            }
        } catch (Exception e) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }

    }

    /**
     * All three fragments get the same Bundle, holding the match id and both team names. The pager
     * opens on the last tab, index count - 1 = 2, which is the match events fragment, and keeps
     * all three pages alive. Custom tab views are applied after setupWithViewPager because that
     * call rebuilds the tabs from the adapter.
     */
    private void setupViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), context);

        Bundle bundle = new Bundle();
        bundle.putString("match_id", match.getMATCH_ID());
        bundle.putString("home_team_name", match.getHome_team().getName());
        bundle.putString("away_team_name", match.getAway_team().getName());

        Fragment fragmentLineUps = new MatchLineUpsFragment();
        fragmentLineUps.setArguments(bundle);
        adapter.addFragment(fragmentLineUps, "ترکیب تیم");

        Fragment fragmentVideos = new MatchVideosFragment();
        fragmentVideos.setArguments(bundle);
        adapter.addFragment(fragmentVideos, "ویدئو");

        Fragment fragmentOverView = new MatchOverViewFragment();
        fragmentOverView.setArguments(bundle);
        adapter.addFragment(fragmentOverView, "اتفاقات بازی");

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(adapter.getCount() - 1, true);
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));
        }

        // The hint task runs 1000 ms after setup, on the looper of the calling thread.
        new Handler().postDelayed(new MatchDetailHintRunnable(this), 1000);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_detail;
    }

    /**
     * Only the two team layouts register this listener, and each sends its team as "TeamData" to
     * TeamDetailActivity. Any other view id would start that screen with no team extra.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MatchDetailActivity.this,TeamDetailActivity.class);
        switch (v.getId()) {
            case R.id.linTeamAway:
                intent.putExtra("TeamData", match.getAway_team());
                break;
            case R.id.linTeamHome:
                intent.putExtra("TeamData", match.getHome_team());
                break;
        }
        startActivity(intent);
    }

    /**
     * The tab target is the second child of the TabLayout's first child, which holds the tab
     * views, so it points at the videos tab given the order set in setupViewPager. Neither target
     * is dismissed by tapping outside it, and ids 0 and 1 let the TapTargetListener tell the steps
     * apart. The sequence shows the targets in array order.
     */
    final void showTutorial(){

        TapTargetSequence sequence = new TapTargetSequence(this);
        TapTarget[] targets = new TapTarget[2];

        TapTarget tabsTarget = TapTarget.forView(((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1),
                "اطلاعات رقابت ها",
                "برای مشاهده ویدئو خلاصه بازی و ترکیب دو تیم، کلیک نمایید.");
        tabsTarget.cancelable(false);
        tabsTarget.drawShadow(true);
        tabsTarget.textTypeface(FontUtils.getTypeface(this));
        tabsTarget.titleTextSize(R.dimen.text_size_Small);
        tabsTarget.textColor(R.color.White);
        tabsTarget.titleTextDimen(R.dimen.text_size_Small);
        tabsTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        tabsTarget.transparentTarget(false);
        tabsTarget.id(0);
        targets[0] = tabsTarget;

        TapTarget teamTarget = TapTarget.forView(imgHome, "جزئیات تیم",
                "برای مشاهده اخبار، بازی ها و بازیکنان هر تیم روی پرچم "
                +"آن تیم کلیک نمایید.");
        teamTarget.cancelable(false);
        teamTarget.drawShadow(true);
        teamTarget.textTypeface(FontUtils.getTypeface(this));
        teamTarget.titleTextSize(R.dimen.text_size_Small);
        teamTarget.textColor(R.color.White);
        teamTarget.titleTextDimen(R.dimen.text_size_Small);
        teamTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        teamTarget.transparentTarget(false);
        teamTarget.tintTarget(false);
        teamTarget.id(1);
        targets[1] = teamTarget;

        sequence.targets(targets);
        sequence.listener(new TapTargetListener(this));
        sequence.start();
    }

}
