/*
 * Tests the full likes and comments screens for a post. Each test builds twelve likes or twelve
 * comments through the API. It then opens the screen and pages to the end with pageThrough, checks
 * that the newest entry is in the first row, and checks that tapping that row opens the right
 * profile. Both screens take the post id from the same "post_id" extra, so both use the same
 * helper.
 */
package com.bellerel.footbagram.ui.activities.post;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.ui.fragments.Social.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import com.bellerel.footbagram.TestUsers;

@RunWith(AppTestRunner.class)
public class LikesAndCommentsActivityTest {

    /** Opens the list screen for the post, pages to the end; the list. */
    private static RecyclerView pageThrough(Class<? extends Activity> screen, String postId) {
        // The screen reads the post id from the "post_id" extra. Idling the main looper lets the
        // first request and its layout finish before the list is read.
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("post_id", postId)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Twelve items arrive as a first page of 10, so the adapter is non-null and holds 10 items
        // before any scrolling.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        // Jumping to position 9 reaches the last loaded row, and the one-pixel scroll then moves
        // past it. That is what makes the screen fetch the next page, which holds the remaining 2
        // items, giving 12.
        list.scrollBy(0, 1);
        Wait.until(() -> list.getAdapter().getItemCount() == 12);
        // The test scrolls back to the top so that the view holder for position 0 exists when the
        // caller reads it.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list;
    }

    private static void openFirstProfile(RecyclerView list, UserModel expected) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linUserHolder).performClick();
        // Casting the list's context to Activity relies on the list being inflated in the screen
        // itself. The shadow then reports the intent that the row's click started.
        Intent profile = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals("com.bellerel.footbagram.ui.activities.profile.ProfileShowInfoActivity", profile.getComponent().getClassName());
        // The "user_id" extra is compared with the expected user's username, not with a numeric
        // id.
        assertEquals(expected.getData().getUser().getUsername(), profile.getStringExtra("user_id"));
    }

    @Test
    public void everyoneWhoLikedAPostPageByPage() {
        TestUsers.signUp("fname", "Popular", "lname", "Tester", "user_type", "1");
        String id = Users.post("a post liked by twelve fans");
        UserModel last = null;
        // After each signUp, likePost is the next call, so each of the twelve likes is tied to a
        // different fan, and the last fan is kept for the profile check.
        for (int i = 1; i <= 12; i++) {
            last = TestUsers.signUp("fname", "Liker" + i, "lname", "Tester", "user_type", "1");
            TestUsers.api().likePost(id, "1").blockingFirst();
        }
        RecyclerView likes = pageThrough(LikesActivity.class, id);

        // Liker12 liked last and is listed first, so the list runs newest first.
        assertEquals("Liker12 Tester", ((TextView) likes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());
        openFirstProfile(likes, last);
    }

    @Test
    public void allCommentsOfAPostPageByPage() {
        UserModel writer = TestUsers.signUp("fname", "Talker", "lname", "Tester", "user_type", "1");
        String id = Users.post("a post with twelve comments");
        // All twelve comments come from the same writer, so any row's profile link leads to that
        // writer.
        for (int i = 1; i <= 12; i++) TestUsers.api().commentPost(id, "comment number " + i).blockingFirst();
        RecyclerView comments = pageThrough(CommentsActivity.class, id);

        // The twelfth comment was sent last and is in row 0, which shows the comments list is also
        // ordered newest first.
        assertEquals("comment number 12", ((TextView) comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvText)).getText().toString());
        openFirstProfile(comments, writer);
    }
}
