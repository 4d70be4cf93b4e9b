/*
 * Covers first-time setup of a newly signed-up user: choosing a province, then choosing favourite
 * teams on the teams screen that saving the province opens, and the refusals when nothing is
 * chosen. open signs up and starts the activity, chooseTehran selects and saves the province and
 * returns the teams fragment found by its tag, and the tests act on that fragment. The saved
 * profile is read back from Hawk's USER_PROFILE.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.TestUsers.signUp;
import static com.bellerel.footbagram.TestUsers.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.Province.ProvincesBean;
import com.bellerel.footbagram.ui.activities.UserFavoriteActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppTestRunner.class)
public class UserFavoriteTest {

    /**
     * Set by open and used by chooseTehran, so each test calls open first.
     */
    private UserFavoriteActivity activity;

    /**
     * Without clearing it, getInstance would hand this test the fragment left from an earlier
     * test's activity.
     */
    @Before
    public void setUp() {
        // A new process: the province screen is a process-wide single instance.
        ReflectionHelpers.setStaticField(UserProvinceFragment.class, "instance", null);
    }

    private UserFavoriteActivity open() {
        signUp();
        activity = Robolectric.buildActivity(UserFavoriteActivity.class).setup().get();
        idle(100);
        return activity;
    }

    private static RecyclerView list(android.support.v4.app.Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    /**
     * Scrolls and idles so the holder exists, clicks the row's relRow view instead of the item
     * view, then idles so the selection is applied.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.relRow).performClick();
        idle(100);
    }

    /** Chooses Tehran (id 8, the eighth row) and saves; the teams screen comes next. */
    private FavoriteTeamFragment chooseTehran() {
        RecyclerView provinces = list(UserProvinceFragment.getInstance());
        // Thirty-one provinces are listed; row 7 is the eighth, the province with id 8.
        assertEquals(31, provinces.getAdapter().getItemCount());
        tapRow(provinces, 7);
        CheckBox tehran = provinces.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.checkLike);
        assertTrue(tehran.isChecked());
        activity.findViewById(R.id.relSave).performClick();
        idle(500);
        // Saving the province adds the teams screen under this tag, and its absence is what
        // savingNothingIsRefused checks.
        return (FavoriteTeamFragment) activity.getSupportFragmentManager().findFragmentByTag("FavoriteTeamFragment");
    }

    @Test
    public void chooseMyProvince() {
        open();
        FavoriteTeamFragment teams = chooseTehran();
        // The chosen province reaches the teams screen as its "Province" argument.
        ProvincesBean chosen = teams.getArguments().getParcelable("Province");
        assertEquals("8", chosen.getId());
        assertEquals("تهران", chosen.getTitle());
    }

    @Test
    public void chooseMyFavouriteTeams() {
        open();
        FavoriteTeamFragment teams = chooseTehran();
        Wait.until(() -> list(teams).getAdapter() != null);
        idle(100);
        // Two team groups for province 8; the first two teams of the first group are chosen next.
        assertEquals(2, list(teams).getAdapter().getItemCount());
        RecyclerView firstGroup = list(teams).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        tapRow(firstGroup, 0);
        tapRow(firstGroup, 1);

        teams.getView().findViewById(R.id.relSave).performClick();
        // Saving the teams finishes this activity and starts MainActivity.
        Wait.until(activity::isFinishing);
        assertEquals("com.bellerel.footbagram.ui.activities.MainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserModel user = Hawk.get("USER_PROFILE");
        assertEquals("8", user.getData().getProvince().getId());
        // Both chosen teams are stored, the first with id 101.
        assertEquals(2, user.getData().getPopular_teams().size());
        assertEquals("101", user.getData().getPopular_teams().get(0).getTeam_id());
    }

    @Test
    public void savingNothingIsRefused() {
        open();
        // With no province chosen, saving shows the select_province toast and opens no teams
        // screen.
        activity.findViewById(R.id.relSave).performClick();
        assertEquals(activity.getString(R.string.select_province), toast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FavoriteTeamFragment"));

        FavoriteTeamFragment teams = chooseTehran();
        Wait.until(() -> list(teams).getAdapter() != null);
        teams.getView().findViewById(R.id.relSave).performClick();
        // With no team chosen, saving shows the select_teams toast.
        assertEquals(activity.getString(R.string.select_teams), toast());
        idle(500);
        // The province alone is not written to the stored profile; its id is still null.
        assertNull(((UserModel) Hawk.get("USER_PROFILE")).getData().getProvince().getId());
    }
}
