/*
 * Hosts one profile-editing fragment, chosen by the Page extra, in the mainframe container.
 * initPresenter copies the Page and UserType extras into fields, and initData reads them. It
 * passes UserType to the chosen fragment in a Bundle and shows that fragment under a tag equal to
 * the page name. Back presses pop the fragment back stack, and the activity finishes only when the
 * stack is empty.
 */
package com.bellerel.footbagram.ui.activities.profile;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import app.glide.util.FragmentUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.fragments.UserProfile.ClubInfoFragment;
import com.bellerel.footbagram.ui.fragments.UserProfile.CoachInfoFragment;
import com.bellerel.footbagram.ui.fragments.UserProfile.PlayerInfoFragment;
import com.bellerel.footbagram.ui.fragments.UserProfile.ProfileContactInfoFragment;
import com.bellerel.footbagram.ui.fragments.UserProfile.ProfilePersonalInfoFragment;
import com.bellerel.footbagram.ui.fragments.UserProfile.ProfileSelectAvatarFragment;

public class ProfileActivity extends BaseActivity {
    /**
     * Each field stays null when its intent extra is absent.
     */
    private String page, userType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void initPresenter() {
        if (getIntent().hasExtra("Page") == true)
            page = getIntent().getStringExtra("Page");

        if (getIntent().hasExtra("UserType") == true)
            userType = getIntent().getStringExtra("UserType");

    }

    @Override
    protected void initData() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("UserType", userType);
            // If no Page extra was given, page is null and this equals call throws, which the
            // catch turns into an error toast. A page name that matches no branch shows nothing.
            if (page.equals("ProfilePersonalInfoFragment")) {
                // The fragment comes from its getInstance(), and the Bundle is set as arguments on
                // that same instance before it is shown.
                ProfilePersonalInfoFragment.getInstance().setArguments(bundle);
                FragmentUtils.showFragment(getSupportFragmentManager(), ProfilePersonalInfoFragment.getInstance(),
                        R.id.mainframe, "ProfilePersonalInfoFragment");

            } else if (page.equals("ProfileContactInfoFragment")) {
                ProfileContactInfoFragment.getInstance().setArguments(bundle);
                FragmentUtils.showFragment(getSupportFragmentManager(), ProfileContactInfoFragment.getInstance(),
                        R.id.mainframe, "ProfileContactInfoFragment");
            } else if (page.equals("ProfileSelectAvatarFragment")) {
                ProfileSelectAvatarFragment.getInstance().setArguments(bundle);
                FragmentUtils.showFragment(getSupportFragmentManager(), ProfileSelectAvatarFragment.getInstance(),
                        R.id.mainframe, "ProfileSelectAvatarFragment");

            } else if (page.equals("PlayerInfoFragment")) {
                PlayerInfoFragment.getInstance().setArguments(bundle);
                FragmentUtils.showFragment(getSupportFragmentManager(), PlayerInfoFragment.getInstance(),
                        R.id.mainframe, "PlayerInfoFragment");
            } else if (page.equals("FanInfoFragment")) {
                // fans have no extra info page

            } else if (page.equals("CoachInfoFragment")) {
                CoachInfoFragment.getInstance().setArguments(bundle);
                FragmentUtils.showFragment(getSupportFragmentManager(), CoachInfoFragment.getInstance(),
                        R.id.mainframe, "CoachInfoFragment");
            } else if (page.equals("ClubInfoFragment")) {

                ClubInfoFragment.getInstance().setArguments(bundle);
                FragmentUtils.showFragment(getSupportFragmentManager(), ClubInfoFragment.getInstance(),
                        R.id.mainframe, "ClubInfoFragment");
            }
        } catch (Exception e) {
            // Any exception while choosing or showing a fragment ends in this error toast, and the
            // activity stays open.
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // The activity finishes only when the back stack is empty.
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
            } else
                finish();
        } catch (Exception e) {
            // A failure while popping or finishing shows the error toast, and the activity stays
            // as it is.
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }
}
