/*
 * Shows a user's personal details, including birth date, gender, nationality, location and
 * education, from a UserBean passed in the fragment arguments under "user_info". initData keeps
 * the bean in userInfo. initViews copies nine of its values into the bound text inputs, reveals
 * the details container when the bean is present or the empty message when it is not, and hides
 * the spinner. Nothing in this class assigns the view fields, so they must be set before initViews
 * runs; otherwise the NullPointerException handler fires instead.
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
import com.bellerel.footbagram.models.Auth.UserBean;

public class ProfileShowPersonalInfoFragment extends BaseFragment {


    /**
     * Package-private and never assigned in this class, so each view is null until something in
     * the same package sets it.
     */
    AppCompatEditText etBirthDate;
    TextInputLayout inputBirthDate;
    AppCompatEditText etGender;
    TextInputLayout inputGender;
    AppCompatEditText etPassport;
    TextInputLayout inputPassport;
    AppCompatEditText etNationality;
    TextInputLayout inputNationality;
    AppCompatEditText etProvince;
    TextInputLayout inputProvince;
    AppCompatEditText etCity;
    TextInputLayout inputCity;
    AppCompatEditText etDegree;
    TextInputLayout inputDegree;
    AppCompatEditText etFieldOfStudy;
    TextInputLayout inputFieldOfStudy;
    AppCompatEditText etDescription;
    TextInputLayout inputDescription;
    LinearLayout linPersonalInfo;
    SpinKitView skPersonalInfoLoading;
    TextView tvPersonalInfoEmpty;


    private static ProfileShowPersonalInfoFragment instance;
    /**
     * Null without arguments or a "user_info" entry. populatePersonalInfo treats that as no data
     * and shows tvPersonalInfoEmpty.
     */
    private UserBean userInfo;


    /**
     * Lazily creates a shared instance and returns that same object on later calls until it is
     * added to a screen. A profile screen still open keeps its own, so the next call makes a new one.
     * Synchronized so concurrent first calls cannot create two.
     */
    public static synchronized ProfileShowPersonalInfoFragment getInstance() {
        // Example: two calls made before the first instance is attached both get that one object.
        // A call made after it is added gets a new fragment.
        if (instance == null || instance.isAdded()) {
            instance = new ProfileShowPersonalInfoFragment();
        }
        return instance;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_show_personal_info;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userInfo = bundle.getParcelable("user_info");
        }
    }

    @Override
    protected void initViews(View v) {

        try {

            populatePersonalInfo();

        } catch (NullPointerException e) {

            e.printStackTrace();

            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
        }
    }

    private void populatePersonalInfo() {
        if (userInfo != null) {
            etBirthDate.setText(userInfo.getBirth_date());
            etGender.setText(userInfo.getGender());
            etPassport.setText(userInfo.getPassport());
            etNationality.setText(userInfo.getNationality());
            etProvince.setText(userInfo.getProvince());
            etCity.setText(userInfo.getCity());
            etDegree.setText(userInfo.getDegree());
            etFieldOfStudy.setText(userInfo.getField_of_study());
            etDescription.setText(userInfo.getDescription());
            // Shown only after all nine fields are filled, so this method never reveals a
            // half-populated container.
            linPersonalInfo.setVisibility(View.VISIBLE);
        } else {
            tvPersonalInfoEmpty.setVisibility(View.VISIBLE);
        }
        // Runs after both branches, so the spinner is hidden whether or not user data was found.
        skPersonalInfoLoading.setVisibility(View.GONE);
    }
}
