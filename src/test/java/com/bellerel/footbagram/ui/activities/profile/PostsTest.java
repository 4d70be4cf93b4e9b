/*
 * Tests of the post list a profile opens, both for the signed-in user's own posts and for another
 * user's. Test data is made through the API as whichever user signUp or signIn left current, then
 * the screens are built with Robolectric. openPosts, list and row form the path to a laid-out row.
 * managesMyPosts checks report status, share, open and delete on your own posts, and that the post
 * count updates both locally and on the server. seesTheirPostsWithoutDelete checks that another
 * user's posts show no delete control.
 */
package com.bellerel.footbagram.ui.activities.profile;

import static com.bellerel.footbagram.ui.activities.profile.FriendsTest.confirm;
import static com.bellerel.footbagram.ui.activities.profile.FriendsTest.laidOut;
import static com.bellerel.footbagram.ui.activities.profile.FriendsTest.openProfile;
import static com.bellerel.footbagram.ui.activities.profile.FriendsTest.text;
import static com.bellerel.footbagram.TestUsers.api;
import static com.bellerel.footbagram.TestUsers.forgetInstances;
import static com.bellerel.footbagram.TestUsers.id;
import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.TestUsers.signIn;
import static com.bellerel.footbagram.TestUsers.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.Post.DataBean;
import com.bellerel.footbagram.ui.activities.post.ShowUserPostActivity;
import com.bellerel.footbagram.ui.fragments.UserProfile.ProfileFragment;
import com.bellerel.footbagram.ui.fragments.UserProfile.ProfileFragmentTest;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.glide.util.StringUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.bellerel.footbagram.TestUsers;

@RunWith(AppTestRunner.class)
public class PostsTest {

    /**
     * Runs before each test. It calls forgetInstances and stores true under both tap-target keys,
     * so every test starts the profile screens from the same shared state.
     */
    @Before
    public void setUp() {
        forgetInstances();
        Hawk.put("TapTarget_Profile", true);
        Hawk.put("TapTarget_Profile_other", true);
    }

    /**
     * Creates a text-only post as the current user. blockingFirst waits for the response, and the
     * new post's id is returned.
     */
    static String post(String text) {
        return api().createPost(RequestBody.create(MediaType.parse("text/plain"), text), null)
                .blockingFirst().getData().get_id();
    }

    /**
     * Builds the list screen from the given intent and idles for 200 ms. It then waits until the
     * adapter holds exactly the given number of rows, and lays the list out so view holders exist
     * for row().
     */
    static ShowUserPostActivity openPosts(Intent intent, int rows) {
        ShowUserPostActivity activity = Robolectric.buildActivity(ShowUserPostActivity.class, intent).setup().get();
        idle(200);
        Wait.until(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getItemCount() == rows);
        laidOut(list(activity));
        return activity;
    }

    static android.support.v7.widget.RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
     * works only after openPosts has laid out the list.
     */
    static View row(ShowUserPostActivity activity, int position) {
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void managesMyPosts() {
        UserModel me = signUp("fname", "Sara", "lname", "Ahmadi");
        String first = post("My first post about the derby");
        post("A second post");
        // Each pass signs up a new user, who becomes current and reports the first post. That
        // gives three reporters before signIn switches back to the author.
        for (int i = 0; i < 3; i++) {
            signUp("fname", "Reader", "lname", "Number" + i);
            api().reportPost(first, 1, null).blockingFirst();
        }
        signIn(me);

        ProfileFragment profile = ProfileFragmentTest.showProfileTab();
        // Two posts were made, so the count shows "2" in StringUtils' format.
        assertEquals(StringUtils.format("2"), text(profile.getView().findViewById(R.id.tvPostCount)));
        profile.getView().findViewById(R.id.linPostCount).performClick();
        Intent next = shadowOf(profile.activity).getNextStartedActivity();
        assertEquals(ShowUserPostActivity.class.getName(), next.getComponent().getClassName());

        ShowUserPostActivity activity = openPosts(next, 2);
        // The list runs newest first: row 1 is the first, reported post and row 0 is the second
        // post.
        View reported = row(activity, 1);
        assertEquals(View.VISIBLE, reported.findViewById(R.id.frameReportStatus).getVisibility());
        assertEquals(activity.getString(R.string.report_post_by, "کاربران"), text(reported.findViewById(R.id.tveReportStatus)));
        // A reported post shows a status line built from R.string.report_post_by and has no share
        // control.
        assertEquals(View.GONE, reported.findViewById(R.id.linSharePost).getVisibility());

        View fresh = row(activity, 0);
        assertEquals(View.GONE, fresh.findViewById(R.id.frameReportStatus).getVisibility());
        // Sharing opens a chooser whose wrapped intent carries the post text.
        fresh.findViewById(R.id.linSharePost).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("A second"));

        fresh.findViewById(R.id.cvRow).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertTrue(open.getComponent().getClassName().endsWith("ShowPostItemActivity"));
        // The card opens the single-post screen with the whole post parcelled under "Post".
        assertEquals("A second post", ((DataBean) open.getParcelableExtra("Post")).getText());

        reported.findViewById(R.id.linDeletePost).performClick();
        confirm(activity);
        // Deleting needs the confirm dialog, then the list drops to one row.
        Wait.until(() -> list(activity).getAdapter().getItemCount() == 1);
        // The count falls from "2" to "1" both in the cached profile and in the profile the server
        // returns on a fresh sign-in.
        assertEquals("1", ((UserModel) Hawk.get("USER_PROFILE")).getData().getUser().getPost_count());
        assertEquals("1", signIn(me).getData().getUser().getPost_count());
        assertTrue(AppUtils.isGoogleAdsEnabledCache);

        // The fragment is handed a successful result for request code 105 directly. After idling
        // for 600 ms, its count reads 1.
        profile.onActivityResult(105, Activity.RESULT_OK, null);
        idle(600);
        assertEquals(StringUtils.format("1"), text(profile.getView().findViewById(R.id.tvPostCount)));
    }

    @Test
    public void seesTheirPostsWithoutDelete() {
        UserModel ali = signUp("fname", "Ali", "lname", "Rezaei");
        post("Ali writes about the league");
        // Signing up a second user makes her current, so the author's profile is someone else's
        // from here on.
        signUp("fname", "Sara", "lname", "Ahmadi");

        ProfileShowInfoActivity profile = openProfile(ali);
        assertEquals(StringUtils.format("1"), text(profile.tvPostCount));
        profile.linPostCount.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        // The posts screen is told whose posts to load through the "user_id" extra.
        assertEquals(id(ali), next.getStringExtra("user_id"));
        ShowUserPostActivity activity = openPosts(next, 1);
        assertEquals("Ali writes about the league", text(row(activity, 0).findViewById(R.id.tvText)));
        // Another user's posts show no delete control.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.linDeletePost).getVisibility());
    }
}
