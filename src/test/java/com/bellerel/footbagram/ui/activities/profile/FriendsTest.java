/*
 * Tests friendships across three screens: my own and another user's friend list, the sent and
 * received request tabs, and the request buttons on a profile. It also tests the request card on
 * my profile tab. Users are created and made friends through the API, with signIn switching the
 * acting user between calls. Each result is then checked both in the stored profile that the app
 * updates and on the server. The shared helpers set up the state, lay out lists so rows exist, and
 * press OK on the confirmation dialog that every destructive tap shows.
 */
package com.bellerel.footbagram.ui.activities.profile;

import static com.bellerel.footbagram.TestUsers.api;
import static com.bellerel.footbagram.TestUsers.forgetInstances;
import static com.bellerel.footbagram.TestUsers.id;
import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.TestUsers.signIn;
import static com.bellerel.footbagram.TestUsers.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.adapters.ViewPagerAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.ui.activities.profile.friendRequests.FriendRequestsActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.bellerel.footbagram.TestUsers;

@RunWith(AppTestRunner.class)
public class FriendsTest {

    @Before
    public void setUp() {
        // Runs before any user or screen is made, so that screens from earlier tests do not carry
        // over.
        forgetInstances();
        // These three TapTarget keys are stored as true so that the profile screens start with
        // them already set.
        Hawk.put("TapTarget_Profile", true);
        Hawk.put("TapTarget_Profile_other", true);
        Hawk.put("TapTarget_Profile_Recieved_Friends_Request", true);
    }

    /**
     * The profile the app keeps in Hawk for whoever is signed in. The counts below read it, not
     * the server.
     */
    static UserModel me() {
        return Hawk.get("USER_PROFILE");
    }

    /**
     * The counts are strings. Any argument other than "friends" or "sent" returns the
     * received-request count.
     */
    static String count(String which) {
        com.bellerel.footbagram.models.Auth.UserBean user = me().getData().getUser();
        switch (which) {
            case "friends": return user.getFriend_count();
            case "sent": return user.getFriend_requests_send_count();
            default: return user.getFriend_requests_received_count();
        }
    }

    /** Two users become friends: the first asks, the second accepts. */
    static void befriend(UserModel a, UserModel b) {
        signIn(a);
        api().sendFriendRequest(id(b)).blockingFirst();
        signIn(b);
        // Acceptance is sent by b, the receiver, for the request from a. The two "receive"
        // arguments are sent exactly as shown.
        api().acceptRequest("receive", id(a), "1").blockingFirst();
    }

    /**
     * Measuring and laying the list out with fixed bounds creates its rows, so that
     * findViewHolderForAdapterPosition can return them.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /** Presses OK on the confirmation dialog the activity shows. */
    static void confirm(FragmentActivity activity) {
        // The dialog is committed asynchronously, so the looper is idled before the dialog is
        // looked up by its tag.
        idle(100);
        DialogFragment alert = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        alert.getDialog().findViewById(R.id.btnOK).performClick();
    }

    @Test
    public void unfollowsAFriendOnMyOwnList() {
        UserModel ali = signUp("fname", "Ali", "lname", "Rezaei");
        UserModel reza = signUp("fname", "Reza", "lname", "Nouri");
        UserModel me = signUp("fname", "Sara", "lname", "Ahmadi");
        // Sara ends up with two friends, and each friendship is accepted by her.
        befriend(ali, me);
        befriend(reza, me);
        signIn(me);
        assertEquals("2", count("friends"));

        ShowUserFriendsActivity activity = Robolectric.buildActivity(ShowUserFriendsActivity.class).setup().get();
        Wait.until(() -> activity.adapter != null && activity.adapter.getItemCount() == 2);
        // Reza became a friend last and is listed first.
        View row = laidOut(activity.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Reza Nouri", ((android.widget.TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.frameUnFollow).getVisibility());
        row.findViewById(R.id.frameUnFollow).performClick();
        confirm(activity);
        Wait.until(() -> activity.adapter.getItemCount() == 1);
        // The stored count drops to 1 right away. The next two checks confirm that the server
        // agrees for both Sara and Reza.
        assertEquals("1", count("friends"));
        assertEquals("1", signIn(me).getData().getUser().getFriend_count());
        assertEquals("0", api().getUserProfile(id(reza)).blockingFirst().getData().getUser().getFriend_count());

        // Tapping a friend opens their profile.
        laidOut(activity.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relRow).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileShowInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id(ali), next.getStringExtra("user_id"));
    }

    @Test
    public void acceptsAReceivedRequestAndCancelsASentOne() {
        UserModel ali = signUp("fname", "Ali", "lname", "Rezaei");
        UserModel reza = signUp("fname", "Reza", "lname", "Nouri");
        UserModel me = signUp("fname", "Sara", "lname", "Ahmadi");
        signIn(ali);
        // Ali sends a request to Sara, and Sara sends one to Reza. Signing Sara in again refreshes
        // her stored profile so it includes the request she sent.
        api().sendFriendRequest(id(me)).blockingFirst();
        signIn(me);
        api().sendFriendRequest(id(reza)).blockingFirst();
        signIn(me);

        FriendRequestsActivity activity = Robolectric.buildActivity(FriendRequestsActivity.class).setup().get();
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.viewPager);
        // The requests screen opens on tab 1. The test reads the received requests from tab 1 and
        // the sent requests from tab 0.
        assertEquals(1, pager.getCurrentItem());
        ViewPagerAdapter tabs = (ViewPagerAdapter) pager.getAdapter();
        assertEquals("ارسالی", tabs.getPageTitle(0));
        assertEquals("دریافتی", tabs.getPageTitle(1));

        idle(200);
        // The fragment of the received tab already has its view, because the pager shows that tab.
        RecyclerView received = tabs.getItem(1).getView().findViewById(R.id.recyclerView);
        Wait.until(() -> received.getAdapter() != null && received.getAdapter().getItemCount() == 1);
        laidOut(received).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fabAccept).performClick();
        confirm(activity);
        // Accepting moves the request into friendships: 1 friend and 0 received requests, with
        // Ali's status "friend".
        Wait.until(() -> "1".equals(count("friends")));
        assertEquals("0", count("received"));
        assertEquals("friend", api().getUserProfile(id(ali)).blockingFirst().getData().getUser().getFriend_status());

        ((android.support.design.widget.TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(0).select();
        idle(200);
        RecyclerView sent = tabs.getItem(0).getView().findViewById(R.id.recyclerView);
        Wait.until(() -> sent.getAdapter() != null && sent.getAdapter().getItemCount() == 1);
        View sentRow = laidOut(sent).findViewHolderForAdapterPosition(0).itemView;
        // Rows for sent requests hide accept, and their reject button cancels the request.
        assertEquals(View.GONE, sentRow.findViewById(R.id.fabAccept).getVisibility());
        sentRow.findViewById(R.id.fabReject).performClick();
        confirm(activity);
        Wait.until(() -> "0".equals(count("sent")));
        // Once the request is cancelled, Reza's status is "0" again.
        assertEquals("0", api().getUserProfile(id(reza)).blockingFirst().getData().getUser().getFriend_status());
        assertTrue(com.bellerel.footbagram.AppUtils.isGoogleAdsEnabledCache);
    }

    @Test
    public void rejectsARequestFromThePagerOnMyProfile() {
        UserModel ali = signUp("fname", "Ali", "lname", "Rezaei");
        UserModel me = signUp("fname", "Sara", "lname", "Ahmadi");
        signIn(ali);
        api().sendFriendRequest(id(me)).blockingFirst();
        signIn(me);

        com.bellerel.footbagram.ui.fragments.UserProfile.ProfileFragment profile =
                com.bellerel.footbagram.ui.fragments.UserProfile.ProfileFragmentTest.showProfileTab();
        android.support.v4.view.ViewPager pager = profile.getView().findViewById(R.id.viewPager);
        Wait.until(() -> pager.getAdapter() != null && pager.getChildCount() == 1);
        pager.getChildAt(0).findViewById(R.id.fabReject).performClick();
        confirm(profile.activity);
        Wait.until(() -> "0".equals(count("received")));
        assertEquals("0", count("friends"));
        assertEquals("0", api().getUserProfile(id(ali)).blockingFirst().getData().getUser().getFriend_status());
        // Signing in again returns the server's count, which must match the stored count of 0.
        assertEquals("0", signIn(me).getData().getUser().getFriend_requests_received_count());
    }

    static ProfileShowInfoActivity openProfile(UserModel user) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileShowInfoActivity.class).putExtra("user_id", id(user));
        ProfileShowInfoActivity activity = Robolectric.buildActivity(ProfileShowInfoActivity.class, intent).setup().get();
        // The screen has loaded once userModel is set. The extra idle lets the buttons it drives
        // settle into their final state.
        Wait.until(() -> activity.userModel != null);
        idle(600);
        return activity;
    }

    static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    /**
     * Walks a profile's friend buttons through each state: none, pending after sending, back to
     * none after cancelling, then friend and unfriended. Each step is checked on the buttons, in
     * Sara's stored counts and in Ali's status on the server.
     */
    @Test
    public void friendStatusButtonsSendCancelAndUnfriendAndKeepMyCounts() {
        UserModel ali = signUp("fname", "Ali", "lname", "Rezaei");
        UserModel me = signUp("fname", "Sara", "lname", "Ahmadi");

        ProfileShowInfoActivity activity = openProfile(ali);
        assertEquals(View.VISIBLE, activity.linFriendRequestHolder.getVisibility());
        assertEquals(View.VISIBLE, activity.relFriendRequest.getVisibility());
        assertEquals(View.GONE, activity.relRejectFriendRequest.getVisibility());
        assertEquals(activity.getString(R.string.friend_request), text(activity.tvFriendRequest));

        activity.relFriendRequest.performClick();
        Wait.until(() -> "1".equals(count("sent")));
        // While the request is pending, the request button is hidden and the reject button shows
        // the cancel text.
        assertEquals(View.GONE, activity.relFriendRequest.getVisibility());
        assertEquals(View.VISIBLE, activity.relRejectFriendRequest.getVisibility());
        assertEquals(activity.getString(R.string.reject_friend_request2), text(activity.tvRejectFriendRequest));
        assertEquals(activity.getString(R.string.friend_status_pending), text(activity.tvFriendStatus));
        assertEquals("pending", api().getUserProfile(id(ali)).blockingFirst().getData().getUser().getFriend_status());

        activity.relRejectFriendRequest.performClick();
        Wait.until(() -> "0".equals(count("sent")));
        assertEquals(View.VISIBLE, activity.relFriendRequest.getVisibility());
        assertEquals("0", api().getUserProfile(id(ali)).blockingFirst().getData().getUser().getFriend_status());

        // After befriend, Sara is the one signed in. She signs in again so that the reopened
        // profile sees the friendship.
        befriend(ali, me);
        signIn(me);
        activity = openProfile(ali);
        // For a friend, the same reject button carries the remove text, and tapping it ends the
        // friendship.
        assertEquals(activity.getString(R.string.remove_request), text(activity.tvRejectFriendRequest));
        assertEquals(activity.getString(R.string.friend_status_friend), text(activity.tvFriendStatus));
        activity.relRejectFriendRequest.performClick();
        ProfileShowInfoActivity shown = activity;
        Wait.until(() -> shown.relFriendRequest.getVisibility() == View.VISIBLE);
        assertEquals("0", count("friends"));
        assertEquals("0", api().getUserProfile(id(ali)).blockingFirst().getData().getUser().getFriend_status());

        // My own profile has no friend buttons.
        activity = openProfile(me);
        assertEquals(View.GONE, activity.linFriendRequestHolder.getVisibility());
    }

    @Test
    public void seesTheirFriendsWithoutUnfollow() {
        UserModel ali = signUp("fname", "Ali", "lname", "Rezaei");
        UserModel reza = signUp("fname", "Reza", "lname", "Nouri");
        befriend(reza, ali);
        // Sara signs up last and views the pages. Ali and Reza are friends, and Sara is a friend
        // of neither.
        signUp("fname", "Sara", "lname", "Ahmadi");

        ProfileShowInfoActivity profile = openProfile(ali);
        // Tapping the friends entry on Ali's profile opens the friend list for Ali's id, not for
        // the viewer's.
        profile.linFriends.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ShowUserFriendsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id(ali), next.getStringExtra("user_id"));

        ShowUserFriendsActivity activity = Robolectric.buildActivity(ShowUserFriendsActivity.class, next).setup().get();
        Wait.until(() -> activity.adapter != null && activity.adapter.getItemCount() == 1);
        View row = laidOut(activity.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Reza Nouri", text(row.findViewById(R.id.tvName)));
        // On another user's list, the unfollow button is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.frameUnFollow).getVisibility());
    }
}
