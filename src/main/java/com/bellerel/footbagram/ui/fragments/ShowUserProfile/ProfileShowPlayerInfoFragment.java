/*
 * Shows one player's profile details in read-only form. initData takes a PlayerBean from the
 * fragment arguments, and initViews copies its values into text fields, then swaps the loading
 * spinner for either the content or the empty message. fillPlayerInfo reads both the player and
 * the bound view fields, so it shows data only when initData has run and the view fields have been
 * assigned before initViews.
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
import com.bellerel.footbagram.models.Auth.PlayerBean;

public class ProfileShowPlayerInfoFragment extends BaseFragment {
    /**
     * Held statically, so getInstance() returns the same fragment object until it is added to a
     * screen. A profile screen still open keeps its own, so the next call makes a new one.
     */
    private static ProfileShowPlayerInfoFragment instance;

    /**
     * Stays null when no arguments were set or none is stored under "player_info"; null selects
     * the empty-message branch of fillPlayerInfo.
     */
    private PlayerBean player;


        /* UI elements */

    AppCompatEditText etHeight;
    TextInputLayout inputHeight;
    AppCompatEditText etWeight;
    TextInputLayout inputWeight;
    AppCompatEditText etSpecialField;
    TextInputLayout inputSpecialField;
    AppCompatEditText etFoot;
    TextInputLayout inputFoot;
    AppCompatEditText etSpecialPost;
    TextInputLayout inputSpecialPost;
    AppCompatEditText etNonSpecialPost;
    TextInputLayout inputNonSpecialPost;
    AppCompatEditText etAges;
    TextInputLayout inputAges;
    AppCompatEditText etYourClub;
    TextInputLayout inputYourClub;
    AppCompatEditText etSportsRecords;
    TextInputLayout inputSportsRecords;
    AppCompatEditText etSportHonors;
    TextInputLayout inputSportHonors;
    LinearLayout linPlayerInfo;
    SpinKitView skPlayerLoading;
    TextView tvPlayerEmpty;


    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            player = bundle.getParcelable("player_info");
        }
    }

    /**
     * Synchronized so the check and the replacement of the static field happen as one step.
     */
    public static synchronized ProfileShowPlayerInfoFragment getInstance() {
        if (instance == null || instance.isAdded()) {
            instance = new ProfileShowPlayerInfoFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_show_player_info;
    }

    @Override
    protected void initViews(View view) {
        // A NullPointerException here comes from an unassigned view field; it is logged and shown
        // as an error toast, and the spinner is then not hidden because that last step is skipped.
        try{
            fillPlayerInfo();
        } catch (NullPointerException e){
            e.printStackTrace();
            ToastUtils.showToast(activity,getString(R.string.ERROR), 3);

        }
    }



    /**
     * Only the edit texts get values; the wrapping input layouts are left as the layout sets them.
     */
    private void fillPlayerInfo() {
        if (player != null) {
            etHeight.setText(player.getPlayer_height());
            etWeight.setText(player.getPlayer_weight());
            etSpecialField.setText(player.getPlayer_special_field());
            etFoot.setText(player.getPlayer_foot());
            etSpecialPost.setText(player.getPlayer_special_post());
            etNonSpecialPost.setText(player.getPlayer_non_Special_post());
            etAges.setText(player.getPlayer_ages());
            etYourClub.setText(player.getPlayer_club());
            etSportsRecords.setText(player.getPlayer_sports_records());
            etSportHonors.setText(player.getPlayer_sport_honors());
            // Neither branch hides the other state view, so the one not chosen keeps whatever
            // visibility the layout gave it.
            linPlayerInfo.setVisibility(View.VISIBLE);
        } else {
            tvPlayerEmpty.setVisibility(View.VISIBLE);
        }
        // Runs after both branches, so the spinner is hidden whether player data was found or not.
        skPlayerLoading.setVisibility(View.GONE);
    }

}
