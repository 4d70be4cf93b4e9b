/*
 * Shows the user's favorite province and a horizontal row of popular teams, both read from
 * AppUtils rather than fetched here. Each section has an edit icon that opens
 * ProfileUserFavoriteActivity with a type extra and its own request code. When that activity
 * returns RESULT_OK, onActivityResult reloads only the matching section. onClick opens the
 * progress dialog before launching, and onActivityResult dismisses it, so the two calls pair up.
 * Tapping a team sends action 101 back through onItemSelected, which opens TeamDetailActivity.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.adapters.UserFavoriteTeamsAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Leagues.TeamBean;
import com.bellerel.footbagram.models.Province.ProvincesBean;
import com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean;
import com.bellerel.footbagram.ui.activities.TeamDetailActivity;
import com.bellerel.footbagram.ui.activities.profile.ProfileUserFavoriteActivity;

import app.glide.callback.PositionCallback;
import app.glide.util.ToastUtils;

import java.util.List;

public class UserFavoriteDataFragment extends BaseFragment implements PositionCallback, View.OnClickListener{
    /**
     * Province section views; these and the team views below are filled in by
     * UserFavoriteDataFragment_ViewBinding.
     */
    ImageView imgFPUpdate;
    TextView tvProvinceName;
    SpinKitView skFPLoading;

    ImageView imgFTUpdate;
    RecyclerView rvFavoriteTeam;
    SpinKitView skFTLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_favorite_data;
    }

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static synchronized UserFavoriteDataFragment getInstance() {
        if (instance == null) {
            instance = new UserFavoriteDataFragment();
        }
        return instance;
    }
    private static UserFavoriteDataFragment instance = null;

    private LinearLayoutManager layoutManager;
    private UserFavoriteTeamsAdapter teamsAdapter;
    private List<TeamBean> teams;

    @Override
    protected void initViews(View mainView) {
        // Both icons share onClick, which tells them apart by view id.
        imgFPUpdate.setOnClickListener(this);
        imgFTUpdate.setOnClickListener(this);

        loadProvince();
        loadTeams();

    }

    @Override
    protected void initData() {
    }

    private void loadTeams() {
        try {
            teams = AppUtils.getPopularTeams();
            // With no teams, the list gets neither a layout manager nor an adapter, but the
            // spinner below is still hidden.
            if (teams != null) {
                layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                rvFavoriteTeam.setLayoutManager(layoutManager);

                // The fragment is passed as the PositionCallback, so team taps come back to
                // onItemSelected.
                teamsAdapter = new UserFavoriteTeamsAdapter(teams, this);
                rvFavoriteTeam.setAdapter(teamsAdapter);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Sits after the try so the spinner is hidden whether teams loaded, were null or threw.
        skFTLoading.setVisibility(View.GONE);
    }
    private void loadProvince()
    {
        try {
            ProvincesBean province = AppUtils.getProvince2();
            // A null province makes getTitle throw, and the catch then shows a dash instead.
            tvProvinceName.setText("استان ".concat(province.getTitle()));
        } catch (NullPointerException e) {
            e.printStackTrace();
            tvProvinceName.setText("-");
        }
        skFPLoading.setVisibility(View.GONE);
    }

    @Override
    public void onItemSelected(Integer action, Object data) {
        // Only action 101 is handled; any other action is ignored.
        if (action == 101) {
            TeamBean team = (TeamBean) data;

            // Copies the id and both names into a HomeAwayTeamBean, which is passed to
            // TeamDetailActivity under the TeamData extra.
            HomeAwayTeamBean myTeam = new HomeAwayTeamBean();
            myTeam.setTEAM_ID(team.getTeam_id());
            myTeam.setNAME_FA(team.getName_fa());
            myTeam.setNAME_EN(team.getName_en());

            Intent i = new Intent(activity, TeamDetailActivity.class);
            i.putExtra("TeamData", myTeam);
            startActivity(i);
        }
    }

    @Override
    public void onClick(View view) {
        // The dialog is opened before launching; onActivityResult dismisses it once the activity
        // returns, whatever the result code.
        showDialog(getString(R.string.in_working_process));

        Intent intent = new Intent(activity, ProfileUserFavoriteActivity.class);
        switch (view.getId()) {
            case R.id.imgFPUpdate:
                // Both cases use the same extra key; only its value and the request code differ.
                intent.putExtra("\u064fType", "Province");
                startActivityForResult(intent, 3001);
                break;

            case R.id.imgFTUpdate:
                intent.putExtra("\u064fType", "Team");
                startActivityForResult(intent, 3002);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (resultCode == Activity.RESULT_OK) {
                // 3001: province was changed, 3002: favorite teams were changed
                if (requestCode == 3001) {
                    loadProvince();
                }
                else if (requestCode == 3002) {
                    // Re-reads the teams and hands them to the adapter created in loadTeams
                    // instead of rebuilding the list.
                    teams = AppUtils.getPopularTeams();
                    teamsAdapter.setTeams(teams);
                }
            }

            // Also runs on a cancelled result, so the dialog from onClick closes either way.
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            // Any exception during the reload ends here and shows an error toast.
            ToastUtils.showToast(getContext(), getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

}
