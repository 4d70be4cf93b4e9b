package com.bellerel.footbagram.ui.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.util.ToastUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Leagues.DataBean;
import com.bellerel.footbagram.ui.fragments.Leagues.LeagueTableFragment;

/**
 * Shows the competition passed as "LeagueItem": its logo (with a spinner until the image has
 * loaded or failed), name and country, and below them its standings in a LeagueTableFragment,
 * which reads the same parcel from its arguments.
 */
public class LeagueActivity extends BaseActivity {

    ImageView imgLogo;
    SpinKitView skImageLoading;
    TextView tvName;
    TextView tvCountry;

    private DataBean league;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_league;
    }

    @Override
    protected void initPresenter() {
        // Without the extra, league stays null; initData then fails and shows the error toast.
        if (getIntent().hasExtra("LeagueItem")) {
            league = getIntent().getParcelableExtra("LeagueItem");
        }
    }

    @Override
    protected void initData() {
        try {
            findToolbar();
            setupToolbar(true, league.getName());
            populateHeader();
            showTable();
        } catch (Exception e) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    private void populateHeader() {
        tvName.setText(league.getName());
        tvCountry.setText(league.getCountryName());

        // LeagueImageListener hides the spinner once the logo has loaded or failed.
        AppRequestBuilder request = GlideApp.with(context).load(league.getLogo());
        request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        request.error(R.mipmap.ic_default_team_logo);
        request.listener(new LeagueImageListener(this)).into(imgLogo);
    }

    private void showTable() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LeagueItem", league);
        LeagueTableFragment fragment = new LeagueTableFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameTable, fragment).commitNow();
        // The table builds itself the first time it is told it is visible, as in a pager.
        fragment.setUserVisibleHint(true);
    }
}
