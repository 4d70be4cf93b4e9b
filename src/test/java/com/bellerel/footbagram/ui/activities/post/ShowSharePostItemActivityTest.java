/*
 * Tests the screen that opens a shared post link. A valid link loads the post's text, and the
 * reader can like the post and share it again. A link from another host closes the screen with an
 * error toast.
 */
package com.bellerel.footbagram.ui.activities.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.fragments.Social.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.bellerel.footbagram.TestUsers;

@RunWith(AppTestRunner.class)
public class ShowSharePostItemActivityTest {

    /**
     * Starts the screen with an ACTION_VIEW intent for the link, as when a shared link is opened.
     */
    private static ShowSharePostItemActivity open(String link) {
        return Robolectric.buildActivity(ShowSharePostItemActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    @Test
    public void aSharedLinkShowsThePostToLikeAndShareAgain() {
        TestUsers.signUp("fname", "Sharer", "user_type", "1");
        String id = Users.post("shared from the social feed");
        TestUsers.signUp("fname", "Friend", "user_type", "1");
        // The friend who opens the link is not the author, so the like below is a new one.
        ShowSharePostItemActivity post = open("http://social.example/post/" + id);
        Wait.until(() -> "shared from the social feed".equals(((TextView) post.findViewById(R.id.tvText)).getText().toString()));

        // The like counts as done only when the server reports the post as liked for the signed-in
        // friend.
        post.findViewById(R.id.linLiked).performClick();
        Wait.until(() -> "true".equals(TestUsers.api().getPost(id).blockingFirst().getData().getLiked()));

        post.findViewById(R.id.linSharePost).performClick();
        Intent send = shadowOf(post).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // This screen cuts the text after 10 characters ("shared fro"), adds "...", and then adds
        // the same link it was opened with.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("shared fro...\n\nhttp://social.example/post/" + id));
    }

    @Test
    public void anInvalidLinkShowsTheErrorAndCloses() {
        TestUsers.signUp("fname", "Lost", "user_type", "1");
        // The host differs from the one accepted above, so the screen finishes at once and shows
        // the ERROR toast.
        ShowSharePostItemActivity post = open("http://elsewhere.example/post/1");

        assertTrue(post.isFinishing());
        assertEquals(post.getString(R.string.ERROR), TestUsers.toast());
    }
}
