/*
 * Shows a coach's current club, post, level and history from a CoachBean passed in the fragment
 * arguments under "coach_info". initData reads the bean. initViews fills the bound text inputs
 * from it, shows either the details container or the empty message, and hides the spinner. A
 * NullPointerException during that step is logged and turned into an error toast.
 */
package com.bellerel.footbagram.ui.fragments.ShowUserProfile;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.glide.util.ToastUtils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.CoachBean;

public class ProfileShowCoachInfoFragment extends BaseFragment {


    AppCompatEditText etCurrentClub;
    TextInputLayout inputCurrentClub;
    AppCompatEditText etPost;
    TextInputLayout inputPost;
    AppCompatEditText etLevel;
    TextInputLayout inputLevel;
    AppCompatEditText etHistory;
    TextInputLayout inputHistory;
    LinearLayout linCoachInfo;
    SpinKitView skCoachLoading;
    TextView tvCoachEmpty;


    private static ProfileShowCoachInfoFragment instance;
    /**
     * Null when the arguments are absent or lack "coach_info". populateCoachInfo then shows
     * tvCoachEmpty instead of the details.
     */
    private CoachBean coachInfo;


    /**
     * Lazily creates a shared instance and returns that same object on later calls until it is
     * added to a screen. A profile screen still open keeps its own, so the next call makes a new one.
     */
    public static synchronized ProfileShowCoachInfoFragment getInstance() {
        // An instance that is already added to a screen at the time of the call is never handed
        // out again; a fresh one replaces it.
        if (instance == null || instance.isAdded()) {
            instance = new ProfileShowCoachInfoFragment();
        }
        return instance;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_show_coach_info;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            coachInfo = bundle.getParcelable("coach_info");
        }
    }

    @Override
    protected void initViews(View v) {

        try {

            populateCoachInfo();

        } catch (NullPointerException e) {

            e.printStackTrace();

            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
        }
    }

    private void populateCoachInfo() {
        if (coachInfo != null) {
            etCurrentClub.setText(coachInfo.getCoach_current_club());
            etHistory.setText(coachInfo.getCoach_history());
            etPost.setText(coachInfo.getCoach_coach_post());
            etLevel.setText(coachInfo.getCoach_level());
            // Revealed only after all four fields are set, so a failing setText leaves the
            // container hidden.
            linCoachInfo.setVisibility(View.VISIBLE);
        } else {
            tvCoachEmpty.setVisibility(View.VISIBLE);
        }
        // Runs after both branches, so the loading indicator goes away even when no coach data
        // arrived.
        skCoachLoading.setVisibility(View.GONE);
    }
}
