/*
 * Changes an existing user's favourite province and teams from the profile tab: the favourites
 * fragment's edit icons start ProfileUserFavoriteActivity with a type extra, the test builds that
 * activity from the same intent, selects rows and saves. The result is checked both in Hawk's
 * stored profile and in a fresh sign-in against the server. Finally the test calls
 * onActivityResult on the favourites fragment with request code 3001 for the province or 3002 for
 * the teams to see the refreshed display. The fragments are reached through static getInstance
 * accessors, and laidOut lays a list out by hand so its view holders exist.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import static com.bellerel.footbagram.TestUsers.forgetInstances;
import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.TestUsers.signIn;
import static com.bellerel.footbagram.TestUsers.signUp;
import static com.bellerel.footbagram.TestUsers.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.Leagues.TeamBean;
import com.bellerel.footbagram.ui.activities.profile.ProfileUserFavoriteActivity;
import com.bellerel.footbagram.ui.fragments.UserFavorite.UpdateFavoriteProvinceFragment;
import com.bellerel.footbagram.ui.fragments.UserFavorite.UpdateFavoriteTeamFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

@RunWith(AppTestRunner.class)
public class FavoritesTest {

    @Before
    public void setUp() {
        forgetInstances();
    }

    /**
     * measure(0, 0) passes MeasureSpec.UNSPECIFIED with size 0 for both sides, and layout then
     * fixes the bounds at 1000 by 5000 so the RecyclerView creates holders for the rows within
     * that area.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    @Test
    public void changesMyFavouriteProvince() {
        // Signs up with province 4, whose name the favourites label shows before any change.
        signUp("fname", "Sara", "lname", "Ahmadi", "province_id", "4");
        ProfileFragment profile = ProfileFragmentTest.showProfileTab();
        UserFavoriteDataFragment favorites = UserFavoriteDataFragment.getInstance();
        assertEquals("استان اصفهان", favorites.tvProvinceName.getText().toString());

        favorites.imgFPUpdate.performClick();
        Intent next = shadowOf(profile.activity).getNextStartedActivity();
        assertEquals("Province", next.getStringExtra("\u064fType"));
        ProfileUserFavoriteActivity activity = Robolectric.buildActivity(ProfileUserFavoriteActivity.class, next).setup().get();
        idle(100);
        UpdateFavoriteProvinceFragment page = UpdateFavoriteProvinceFragment.getInstance();
        // Saving with nothing chosen shows the select_province toast and leaves the activity
        // running.
        page.getView().findViewById(R.id.relSave).performClick();
        assertEquals(activity.getString(R.string.select_province), toast());
        assertFalse(activity.isFinishing());

        // Row 7 is the province with id 8.
        laidOut(((RecyclerView) page.getView().findViewById(R.id.recyclerView))).findViewHolderForAdapterPosition(7).itemView.performClick();
        page.getView().findViewById(R.id.relSave).performClick();
        Wait.until(activity::isFinishing);
        UserModel stored = Hawk.get("USER_PROFILE");
        assertEquals("8", stored.getData().getProvince().getId());
        // Signing in again returns the server's copy of the user, which shows that province 8 was
        // saved there as well as in Hawk.
        assertEquals("8", signIn(stored).getData().getProvince().getId());

        // Request code 3001 with RESULT_OK makes the fragment show the new province.
        favorites.onActivityResult(3001, Activity.RESULT_OK, null);
        assertEquals("استان تهران", favorites.tvProvinceName.getText().toString());
    }

    @Test
    public void changesMyFavouriteTeams() {
        signUp("fname", "Sara", "lname", "Ahmadi");
        ProfileFragment profile = ProfileFragmentTest.showProfileTab();
        UserFavoriteDataFragment favorites = UserFavoriteDataFragment.getInstance();
        favorites.imgFTUpdate.performClick();
        Intent next = shadowOf(profile.activity).getNextStartedActivity();
        assertEquals("Team", next.getStringExtra("\u064fType"));
        ProfileUserFavoriteActivity activity = Robolectric.buildActivity(ProfileUserFavoriteActivity.class, next).setup().get();
        UpdateFavoriteTeamFragment page = UpdateFavoriteTeamFragment.getInstance();
        // Waits until the team groups are loaded, since saving is checked against a filled list.
        Wait.until(() -> ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter() != null && ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        page.getView().findViewById(R.id.relSave).performClick();
        assertEquals(activity.getString(R.string.select_teams), toast());

        RecyclerView groupTeams = laidOut(((RecyclerView) page.getView().findViewById(R.id.recyclerView))).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        // Chooses the second team of the first group.
        laidOut(groupTeams).findViewHolderForAdapterPosition(1).itemView.performClick();
        page.getView().findViewById(R.id.relSave).performClick();
        Wait.until(activity::isFinishing);
        List<TeamBean> teams = ((UserModel) Hawk.get("USER_PROFILE")).getData().getPopular_teams();
        assertEquals(1, teams.size());
        // The server's copy after a new sign-in holds the same single team.
        assertEquals(teams.get(0).getTeam_id(), signIn(Hawk.get("USER_PROFILE")).getData().getPopular_teams().get(0).getTeam_id());

        favorites.onActivityResult(3002, Activity.RESULT_OK, null);
        // Request code 3002 with RESULT_OK refreshes the favourite teams list to the one saved
        // team.
        assertEquals(1, favorites.rvFavoriteTeam.getAdapter().getItemCount());
        // Tapping the team opens its page.
        laidOut(favorites.rvFavoriteTeam).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent team = shadowOf(profile.activity).getNextStartedActivity();
        // The favourite team's row opens TeamDetailActivity.
        assertTrue(team.getComponent().getClassName().endsWith("TeamDetailActivity"));
    }
}
