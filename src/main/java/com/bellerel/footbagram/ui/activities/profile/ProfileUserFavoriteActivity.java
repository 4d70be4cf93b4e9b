/*
 * Hosts one of two favorite-editing fragments, chosen by a string extra. initPresenter reads the
 * extra into FAVORITE_TYPE. initData then sets the toolbar title and close icon and shows either
 * the province fragment or the team fragment in R.id.mainframe. initData relies on FAVORITE_TYPE
 * having been set, since a null value would throw inside its try and show the error toast.
 */
package com.bellerel.footbagram.ui.activities.profile;

import app.glide.util.FragmentUtils;
import app.glide.util.ToastUtils;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.fragments.UserFavorite.UpdateFavoriteProvinceFragment;
import com.bellerel.footbagram.ui.fragments.UserFavorite.UpdateFavoriteTeamFragment;

public class ProfileUserFavoriteActivity extends BaseActivity {

    /**
     * Holds "Province", "Team" or whatever string the caller passed; empty when no extra is
     * present.
     */
    private String FAVORITE_TYPE;

    @Override
    protected void initPresenter() {
        // Defaulting to empty means a missing extra still finds the toolbar but shows no fragment.
        FAVORITE_TYPE = "";
        // The key literal must match the caller's key character for character.
        if (getIntent().hasExtra("\u064fType")) {
            FAVORITE_TYPE = getIntent().getStringExtra("\u064fType");
        }

    }

    @Override
    protected void initData() {
        findToolbar();
        try {
            // The match is case-sensitive, and any value other than these two names shows no
            // fragment.
            if (FAVORITE_TYPE.equals("Province")) {
                setupToolbar(true, getString(R.string.favorite_province));
                toolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp);
                FragmentUtils.showFragment(getSupportFragmentManager(), UpdateFavoriteProvinceFragment.getInstance(), R.id.mainframe, "UpdateFavoriteProvinceFragment");
            } else if (FAVORITE_TYPE.equals("Team")) {
                setupToolbar(true, getString(R.string.favorite_teams));
                toolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp);
                FragmentUtils.showFragment(getSupportFragmentManager(), UpdateFavoriteTeamFragment.getInstance(), R.id.mainframe, "UpdateFavoriteTeamFragment");
            }
        } catch (Exception ex) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            ex.printStackTrace();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_user_favorite;
    }


}
