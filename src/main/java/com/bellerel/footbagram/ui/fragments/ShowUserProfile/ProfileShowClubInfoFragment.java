/*
 * Shows one club's details, taken from a ClubBean passed in the fragment arguments under
 * "club_info". initData stores the bean in clubInfo. initViews then copies its values into the
 * bound text inputs, shows either the details container or the empty message, and hides the
 * loading spinner. The view fields are assigned by ProfileShowClubInfoFragment_ViewBinding, so
 * populating only works after binding has happened and before unbind clears them. getInstance
 * hands out one shared instance and replaces it once that instance has been added.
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
import com.bellerel.footbagram.models.Auth.ClubBean;

public class ProfileShowClubInfoFragment extends BaseFragment {


    /**
     * Package-private so ProfileShowClubInfoFragment_ViewBinding, in the same package, can assign
     * these views directly. Each is null until binding and null again after unbind.
     */
    AppCompatEditText etClubName;
    TextInputLayout inputClubName;
    AppCompatEditText etNickname;
    TextInputLayout inputNickname;
    AppCompatEditText etFounder;
    TextInputLayout inputFounder;
    AppCompatEditText etOwner;
    TextInputLayout inputOwner;
    AppCompatEditText etManager;
    TextInputLayout inputManager;
    AppCompatEditText etEstablishmentDate;
    TextInputLayout inputEstablishmentDate;
    AppCompatEditText etStadiumName;
    TextInputLayout inputStadiumName;
    AppCompatEditText etCoachName;
    TextInputLayout inputCoachName;
    AppCompatEditText etShirtColor;
    TextInputLayout inputShirtColor;
    LinearLayout linClubInfo;
    SpinKitView skClubLoading;
    TextView tvClubEmpty;
    AppCompatEditText etClubHistory;
    TextInputLayout inputClubHistory;


    /**
     * Stays null when there are no arguments or no "club_info" entry, and populateClubInfo then
     * shows the empty message instead of the details.
     */
    private ClubBean clubInfo;
    private static ProfileShowClubInfoFragment instance;


    /**
     * Lazily creates a shared instance and returns that same object on later calls until it is
     * added to a screen. A profile screen still open keeps its own, so the next call makes a new one.
     * Synchronized so concurrent first calls cannot create two.
     */
    public static synchronized ProfileShowClubInfoFragment getInstance() {
        // Example: the first call sees null and creates A. A second call made before A is attached
        // returns A again. Once A is added, the next call creates B and instance no longer points
        // at A.
        if (instance == null || instance.isAdded()) {
            instance = new ProfileShowClubInfoFragment();
        }
        return instance;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_show_club_info;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            clubInfo = bundle.getParcelable("club_info");
        }
    }

    @Override
    protected void initViews(View v) {

        try {

            // A NullPointerException raised here, such as from a view field that is still null, is
            // logged and reported with the error toast instead of propagating.
            populateClubInfo();

        } catch (NullPointerException e) {

            e.printStackTrace();

            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
        }
    }

    private void populateClubInfo() {
        if (clubInfo != null) {
            etClubName.setText(clubInfo.getClub_name());
            etNickname.setText(clubInfo.getClub_nick_name());
            etFounder.setText(clubInfo.getClub_founder());
            etOwner.setText(clubInfo.getClub_owner());
            etManager.setText(clubInfo.getClub_manager());
            etEstablishmentDate.setText(clubInfo.getClub_establishment_date());
            etStadiumName.setText(clubInfo.getClub_stadium_name());
            etCoachName.setText(clubInfo.getClub_coach_name());
            etShirtColor.setText(clubInfo.getClub_shirt_color());
            etClubHistory.setText(clubInfo.getClub_history());
            linClubInfo.setVisibility(View.VISIBLE);
        } else {
            tvClubEmpty.setVisibility(View.VISIBLE);
        }
        // Runs after both branches, so the spinner is hidden whether or not club data was found.
        skClubLoading.setVisibility(View.GONE);
    }
}
