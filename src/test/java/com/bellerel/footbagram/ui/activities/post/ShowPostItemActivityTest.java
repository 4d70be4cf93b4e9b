/*
 * Tests the single-post screen, opened three ways: from a feed row, from a post link, and from a
 * link to a post that is missing or has no id. The withLikesAndComments helper builds a post with
 * one comment and a chosen number of likes. The open helper waits until both preview lists have
 * rows. Counts are checked as digit characters followed by a resource label. These checks follow
 * the arithmetic of likes and comments added or removed, and the feed row is checked to receive
 * the changed counts through the activity result.
 */
package com.bellerel.footbagram.ui.activities.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.ui.activities.ImageViewerActivity;
import com.bellerel.footbagram.ui.fragments.Posts.ShowLikesAndCommentsFragment;
import com.bellerel.footbagram.ui.fragments.Social.SocialFragment;
import com.bellerel.footbagram.ui.fragments.Social.Users;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubserver.TestServer;
import com.bellerel.footbagram.TestUsers;

@RunWith(AppTestRunner.class)
public class ShowPostItemActivityTest {

    /**
     * Runs before each test so that no state from an earlier test carries over.
     */
    @Before
    public void freshProcess() {
        // the likes and comments preview is one instance per process
        ReflectionHelpers.setStaticField(ShowLikesAndCommentsFragment.class, "instance", null);
        // The TapTarget_Social key is stored as true before the feed opens, so the feed starts
        // with this key already set.
        Hawk.put("TapTarget_Social", true);
    }

    /**
     * Advances the main looper by the given number of milliseconds, so that posted work and
     * animations run.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the row view at a position in one of the preview lists.
     */
    private static View previewRow(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // Idling before the lookup lets the list lay out its rows, so that
        // findViewHolderForAdapterPosition finds the holder for that position.
        idle(50);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The author signs up with user_type "2", posts, and comments once. Then `likes` fans sign up
     * and each likes the post. The result is a post with exactly 1 comment and `likes` likes, and
     * the last fan stays signed in.
     */
    private static String withLikesAndComments(int likes, String text) {
        TestUsers.signUp("fname", "Author", "user_type", "2");
        String id = Users.post(text);
        TestUsers.api().commentPost(id, "the author's own comment").blockingFirst();
        for (int i = 0; i < likes; i++) {
            TestUsers.signUp("fname", "Fan" + i, "user_type", "1");
            TestUsers.api().likePost(id, "1").blockingFirst();
        }
        return id;
    }

    private static ShowPostItemActivity open(Intent intent) {
        ShowPostItemActivity activity = Robolectric.buildActivity(ShowPostItemActivity.class, intent).setup().get();
        // The screen counts as loaded only when both the comments preview and the likes preview
        // have child views. A post with no likes would therefore never satisfy this wait.
        Wait.until(() -> activity.findViewById(R.id.rvComments) != null
                && ((RecyclerView) activity.findViewById(R.id.rvComments)).getChildCount() > 0
                && ((RecyclerView) activity.findViewById(R.id.rvLikes)).getChildCount() > 0);
        return activity;
    }

    @Test
    public void fromTheFeedLikeCommentDeleteAndTheCountsGoBackToTheRow() {
        // The post has 7 likes from fans and 1 comment from its author.
        String id = withLikesAndComments(7, "a post opened from the feed");
        TestUsers.signUp("fname", "Reader", "user_type", "1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SocialFragment feed = new SocialFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // The fragment is marked visible to the user before its rows are expected to load.
        feed.setUserVisibleHint(true);
        idle(200);
        Wait.until(() -> feed.getView().<RecyclerView>findViewById(R.id.recyclerView).getChildCount() > 0);
        RecyclerView rows = feed.getView().findViewById(R.id.recyclerView);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvRow).performClick();
        // The row opens the post for a result and passes its list position, here 0, so the result
        // can be matched back to this row.
        ShadowActivity.IntentForResult opened = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(0, opened.intent.getIntExtra("Position", -1));
        ShowPostItemActivity post = open(opened.intent);

        // six likers and "more"
        assertEquals(7, ((RecyclerView) post.findViewById(R.id.rvLikes)).getAdapter().getItemCount());
        // The reader's like adds to the 7 fans' likes, making 8. The label therefore starts with
        // U+06F8, the Extended Arabic-Indic digit eight.
        post.findViewById(R.id.likeButtonThumb).performClick();
        Wait.until(() -> "true".equals(TestUsers.api().getPost(id).blockingFirst().getData().getLiked()));
        assertEquals("\u06f8 " + post.getString(R.string.like_count), text(post, R.id.tvLikes));

        // comment: empty text is refused, then sent and shown first with its delete button
        EditText comment = post.findViewById(R.id.etComment);
        comment.requestFocus();
        // Text made only of spaces counts as empty. Sending it leaves the error message on the
        // field, and no request is made.
        comment.setText("   ");
        post.findViewById(R.id.imgSend).performClick();
        assertEquals(post.getString(R.string.enter_comment_text), comment.getError().toString());
        comment.setText("what a goal");
        post.findViewById(R.id.imgSend).performClick();
        // The server now holds 2 comments: the author's and the reader's.
        Wait.until(() -> TestUsers.api().getPostComments(id, "10", "0").blockingFirst().getData().size() == 2);
        // The new comment is in row 0 of the preview. The count is 1 + 1 = 2, shown as the digit
        // U+06F2.
        Wait.until(() -> "what a goal".equals(((TextView) previewRow(post, R.id.rvComments, 0).findViewById(R.id.tvText)).getText().toString()));
        assertEquals("\u06f2 " + post.getString(R.string.comment_count), text(post, R.id.tvComments));

        // the reader may delete only the own comment
        assertEquals(View.VISIBLE, previewRow(post, R.id.rvComments, 0).findViewById(R.id.linDeleteComment).getVisibility());
        // Row 1 is the author's comment, so the reader gets no delete button for it.
        assertEquals(View.GONE, previewRow(post, R.id.rvComments, 1).findViewById(R.id.linDeleteComment).getVisibility());
        previewRow(post, R.id.rvComments, 0).findViewById(R.id.linDeleteComment).performClick();
        idle(100);
        // The delete tap only shows a confirmation dialog. Nothing is removed until OK is pressed
        // on it.
        DialogFragment confirm = (DialogFragment) post.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        confirm.getDialog().findViewById(R.id.btnOK).performClick();
        // After the delete, the server and the preview each hold 1 comment, shown as U+06F1.
        Wait.until(() -> TestUsers.api().getPostComments(id, "10", "0").blockingFirst().getData().size() == 1);
        Wait.until(() -> ((RecyclerView) post.findViewById(R.id.rvComments)).getAdapter().getItemCount() == 1);
        assertEquals("\u06f1 " + post.getString(R.string.comment_count), text(post, R.id.tvComments));

        // back: the changed counts go back to the feed row
        post.onBackPressed();
        // Robolectric does not pass a result back to the caller by itself. The test hands the post
        // screen's result code and intent to the host through its shadow.
        shadowOf(host).receiveResult(opened.intent, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
        idle(100);
        // The feed row now shows 8 likes and 1 comment, the values the post screen sent back.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("\u06f8 " + post.getString(R.string.like_count), ((TextView) row.findViewById(R.id.tvLikes)).getText().toString());
        assertEquals("\u06f1 " + post.getString(R.string.comment_count), ((TextView) row.findViewById(R.id.tvComments)).getText().toString());
    }

    @Test
    public void fromItsLinkReportShareImageAuthorAndTheFullLists() {
        TestUsers.signUp("fname", "Photographer", "user_type", "1");
        // The post is created directly through the API with a text part and a file part named
        // "image", so the screen has a picture to show.
        RequestBody picture = RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3, 4});
        String id = TestUsers.api().createPost(RequestBody.create(MediaType.parse("text/plain"),
                "a picture from the stadium, shared by its link and opened again"),
                MultipartBody.Part.createFormData("image", "stadium.png", picture)).blockingFirst().getData().get_id();
        // Six comments give the preview a sixth row, whose link is used at the end of the test.
        for (int i = 0; i < 6; i++) TestUsers.api().commentPost(id, "comment " + i).blockingFirst();
        // The stored profile still belongs to the photographer here. It is saved before the
        // visitor signs up, for the author check later.
        UserModel author = Hawk.get("USER_PROFILE");
        TestUsers.signUp("fname", "Visitor", "user_type", "1");
        // The visitor's like gives the likes preview a row, which open waits for.
        TestUsers.api().likePost(id, "1").blockingFirst();
        ShowPostItemActivity post = open(new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/post/" + id)));
        assertEquals("a picture from the stadium, shared by its link and opened again", text(post, R.id.tvText));

        // report (the dialog answers the screen)
        post.findViewById(R.id.linReport).performClick();
        idle(100);
        DialogFragment report = (DialogFragment) post.getSupportFragmentManager().findFragmentByTag("ReportFragment");
        // The second report option is chosen before OK is pressed.
        report.getDialog().findViewById(R.id.rbOpt2).performClick();
        report.getDialog().findViewById(R.id.btnOK).performClick();
        // The report succeeds only when the screen shows the success toast.
        Wait.until(() -> post.getString(R.string.success_add_report_post).equals(TestUsers.toast()));

        // share: the first 50 characters and the post's link
        post.findViewById(R.id.linSharePost).performClick();
        // The share tap starts a chooser, which carries the actual send intent in EXTRA_INTENT.
        Intent send = shadowOf(post).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The first 50 characters, ending at "and", are followed by "..." and then the post's
        // link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "a picture from the stadium, shared by its link and...\n\nhttp://app.example/post/" + id));

        // the picture in the viewer
        post.findViewById(R.id.imgPostImage).performClick();
        Intent viewer = shadowOf(post).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        ImageViewerActivity image = Robolectric.buildActivity(ImageViewerActivity.class, viewer).setup().get();
        // The viewer counts as finished when its loading indicator is gone.
        Wait.until(() -> image.findViewById(R.id.skImageLoading).getVisibility() == View.GONE);

        // the author's profile, and the full lists of likes and comments
        post.findViewById(R.id.linUserHolder).performClick();
        Intent profile = shadowOf(post).getNextStartedActivity();
        assertEquals("com.bellerel.footbagram.ui.activities.profile.ProfileShowInfoActivity", profile.getComponent().getClassName());
        // As in the list screens, the profile is addressed by the author's username.
        assertEquals(author.getData().getUser().getUsername(), profile.getStringExtra("user_id"));
        // Row 5, the sixth comment row, holds the link to the full comments list, which receives
        // the post id.
        previewRow(post, R.id.rvComments, 5).findViewById(R.id.tvCommentMore).performClick();
        Intent comments = shadowOf(post).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(id, comments.getStringExtra("post_id"));
    }

    @Test
    public void anAdminMayDeleteAnyCommentAndAMissingPostShowsNotFound() {
        String id = withLikesAndComments(1, "a post an admin looks at");
        // The moderator becomes an admin on the server only after signing up. Signing in again
        // afterwards lets the app see that role before the screen opens.
        UserModel admin = TestUsers.signUp("fname", "Moderator", "user_type", "1");
        TestServer.get().makeAdmin(admin.getData().getUser().getUser_id());
        TestUsers.signIn(admin);
        ShowPostItemActivity post = open(new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/post/" + id)));
        // Row 0 is the author's comment, and the admin still gets a delete button for it.
        assertEquals(View.VISIBLE, previewRow(post, R.id.rvComments, 0).findViewById(R.id.linDeleteComment).getVisibility());

        // No post has id 999999, so the screen shows its empty view instead of a post.
        ShowPostItemActivity missing = Robolectric.buildActivity(ShowPostItemActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/post/999999"))).setup().get();
        // The screen stays open here, and the empty view holds the not-found text.
        Wait.until(() -> missing.findViewById(R.id.cvEmptyView).getVisibility() == View.VISIBLE);
        assertEquals(missing.getString(R.string.not_found_post), text(missing, R.id.tvEmpty));
        // Back leaves the screen although no post was had.
        missing.onBackPressed();
        assertTrue(missing.isFinishing());

        // A link without the post's id closes with an error.
        ShowPostItemActivity noId = Robolectric.buildActivity(ShowPostItemActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/post/"))).setup().get();
        assertTrue(noId.isFinishing());
        assertEquals(noId.getString(R.string.ERROR), TestUsers.toast());
    }
}
