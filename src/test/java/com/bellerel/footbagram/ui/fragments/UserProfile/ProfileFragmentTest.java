/*
 * Shows the Profile tab for a signed-up player and checks the name, description, type line and
 * friend-request counters, then the nine-step first-run tour, which is remembered under
 * "TapTarget_Profile". A friend request from a second user, followed by a pull-to-refresh, must
 * raise the received count both on screen and in the stored profile. Which user the tab shows is
 * set by putting that user's model under "USER_PROFILE".
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import static com.bellerel.footbagram.TestUsers.api;
import static com.bellerel.footbagram.TestUsers.id;
import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.TestUsers.signIn;
import static com.bellerel.footbagram.TestUsers.signUp;
import static com.bellerel.footbagram.TestUsers.tapTargetOverlay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.glide.util.StringUtils;

@RunWith(AppTestRunner.class)
public class ProfileFragmentTest {

    /** The Profile tab, hosted as MainActivity's pager hosts it: added, then made visible. */
    public static ProfileFragment showProfileTab() {
        // A plain support FragmentActivity stands in for MainActivity; the fragment goes into
        // android.R.id.content and is committed at once with commitNow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileFragment fragment = new ProfileFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        // The 1100 ms idle lets the tab's delayed posts run, so the first tour hint is already on
        // screen when the test looks for it right after this returns.
        idle(1100);
        return fragment;
    }

    @Test
    public void showsMyProfileAndCountersRefreshesThemAndRunsTheTourOnce() {
        // The other user is signed up first so that it can later send the friend request; the
        // second signUp makes the player the current user.
        UserModel other = signUp("fname", "Reza", "lname", "Amini");
        UserModel me = signUp("fname", "Ali", "lname", "Karimi", "description", "Midfielder",
                "user_type", "2", "player_club", "Esteghlal");

        ProfileFragment fragment = showProfileTab();
        assertEquals("Ali Karimi", fragment.tvName.getText().toString());
        assertEquals("Midfielder", fragment.tvDescription.getText().toString());
        assertEquals("بازیکن تیم Esteghlal", fragment.tvType.getText().toString());
        assertEquals(StringUtils.format("0 - 0"), fragment.tvFriendRequests.getText().toString());
        assertEquals(View.GONE, fragment.imgAdminTick.getVisibility());

        // The first-run tour: nine hints, then it is remembered.
        for (int step = 0; step < 9; step++) {
            View overlay = tapTargetOverlay(fragment.activity);
            assertTrue("hint " + step, overlay != null);
            overlay.performClick();
        }
        assertNull(tapTargetOverlay(fragment.activity));
        assertTrue(Hawk.get("TapTarget_Profile", false));

        // Someone sends me a friend request; pulling to refresh brings the new counts.
        signIn(other);
        api().sendFriendRequest(id(me)).blockingFirst();
        Hawk.put("USER_PROFILE", me);
        fragment.onRefresh();
        Wait.until(() -> !fragment.swipeView.isRefreshing());
        idle(600);
        assertEquals(StringUtils.format("1 - 0"), fragment.tvFriendRequests.getText().toString());
        UserModel stored = Hawk.get("USER_PROFILE");
        assertEquals("1", stored.getData().getUser().getFriend_requests_received_count());

        // A second visit shows no tour.
        Hawk.put("USER_PROFILE", me);
        ProfileFragment again = showProfileTab();
        assertNull(tapTargetOverlay(again.activity));
    }
}
