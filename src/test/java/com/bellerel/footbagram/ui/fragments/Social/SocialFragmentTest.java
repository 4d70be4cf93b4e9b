/*
 * Drives the social feed fragment in a Robolectric host activity against the test server, with
 * users and posts created through the app's API before the feed opens. Each test signs up the
 * author, posts, then signs up or signs in the reader whose session the feed loads with, and only
 * then calls openFeed. The helpers row and text scroll the list and advance the paused main looper
 * so that rows exist before they are read. The tests cover paging and refresh, ad rows, first-run
 * hints, liking, reporting, sharing and writing a post.
 */
package com.bellerel.footbagram.ui.fragments.Social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.Post.DataBean;
import com.bellerel.footbagram.ui.activities.SearchActivity;
import com.bellerel.footbagram.ui.activities.post.NewPostActivity;
import com.google.android.gms.ads.AdView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import stubserver.TestServer;
import com.bellerel.footbagram.TestUsers;

@RunWith(AppTestRunner.class)
public class SocialFragmentTest {

    /**
     * Set by openFeed and read by every helper below, so each test must call openFeed before using
     * them.
     */
    private FragmentActivity host;
    private SocialFragment feed;

    /** The Social tab as MainActivity's pager shows it: added to a plain host, then made visible. */
    private void openFeed() {
        // setup() takes the bare activity through create, start and resume, so the fragment can be
        // committed synchronously right after.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        feed = new SocialFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        feed.setUserVisibleHint(true);
        idle(200);
        // Waits for the first page: the adapter exists and at least one row is laid out, so a test
        // can read row 0 at once.
        Wait.until(() -> feed.postAdapter != null && feed.recyclerView.getChildCount() > 0);
    }

    /**
     * Advances the paused main looper's clock by ms, running the posted and delayed tasks that
     * fall due in that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Scrolls and idles first so the RecyclerView lays the row out; a position with no view holder
     * yet gives null, and the itemView access below would then fail.
     */
    private View row(int position) {
        feed.recyclerView.scrollToPosition(position);
        idle(50);
        return feed.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position) {
        return ((TextView) row(position).findViewById(R.id.tvText)).getText().toString();
    }

    /**
     * The hint overlay is added last to the window's decor view, so clicking the decor's final
     * child answers the current hint; the idle lets the next hint appear.
     */
    private void tapOverlay() {
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        idle(100);
    }

    @Test
    public void feedPagesRefreshesShowsAdRowsAndFirstRunHints() {
        // The author signs up first and writes all twelve posts; signing up the reader afterwards
        // makes the feed load as that user.
        UserModel author = TestUsers.signUp("fname", "Author", "user_type", "1");
        for (int i = 1; i <= 12; i++) Users.post("feed post number " + i);
        TestUsers.signUp("fname", "Reader", "user_type", "1");
        Hawk.put("ENABLE_GOOGLE_ADS", true);
        openFeed();

        // Ten posts and the ad rows 5 and 10 between them.
        assertEquals(12, feed.postAdapter.getItemCount());
        // Newest first: the last post written sits at row 0.
        assertEquals("feed post number 12", text(0));
        row(0).findViewById(R.id.relUserHolder).performClick();
        // The author row starts a profile screen whose user_id extra carries the author's
        // username.
        assertEquals(author.getData().getUser().getUsername(), shadowOf(host).getNextStartedActivity().getStringExtra("user_id"));
        feed.relSearch.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // every fifth position (5, 10, ...) is a banner row before the next post; the banner stays empty
        for (int p = 0; p < 12; p++) assertEquals(p % 5 == 0 && p > 0 ? 1 : 2, feed.postAdapter.getItemViewType(p));
        // Row 6 holds post index 6 - 6/5 = 5, the sixth newest of twelve, which is post 7.
        assertEquals("feed post number 7", text(6));
        AdView banner = (AdView) row(5).findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner view is shown but holds no children, so no ad content is loaded here.
        assertEquals(0, banner.getChildCount());

        // first-run hints: add post and search, then like, report, share and the author
        idle(1000);
        // Six taps, one for each hint in the order above; after the last one the TapTarget_Social
        // flag is stored as true.
        for (int i = 0; i < 6; i++) tapOverlay();
        assertTrue(Hawk.get("TapTarget_Social", false));

        // scrolling to the end asks for the next page (offset 1)
        feed.recyclerView.scrollToPosition(11);
        // The extra one-pixel scroll makes a scroll event at the end of the list, which is what
        // asks for the next page.
        feed.recyclerView.scrollBy(0, 1);
        Wait.until(() -> feed.postAdapter.getItemCount() > 12);
        // The second page brings the two oldest posts, and the test expects post 1 at row 13.
        assertEquals("feed post number 1", text(13));

        // pull to refresh starts again from the first page
        Users.post("fresh post after refresh");
        feed.onRefresh();
        Wait.until(() -> "fresh post after refresh".equals(text(0)));
        // Twelve again, ten newest posts plus ad rows 5 and 10, so the rows loaded from page two
        // are gone after the refresh.
        assertEquals(12, feed.postAdapter.getItemCount());
    }

    @Test
    public void adRowsStayHiddenWhenAdsAreOff() {
        TestUsers.signUp("fname", "Quiet", "user_type", "1");
        // Six posts with ENABLE_GOOGLE_ADS left unset, so row 5 still falls on the banner
        // position.
        for (int i = 0; i < 6; i++) Users.post("no ads post " + i);
        // Marks the first-run hints as seen, the flag the first test finds set after dismissing
        // them, so no overlay covers the rows.
        Hawk.put("TapTarget_Social", true);
        openFeed();

        // With ads off, the banner view in row 5 is GONE, while row 4 still shows a post card.
        assertEquals(View.GONE, row(5).findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, row(4).findViewById(R.id.cvRow).getVisibility());
    }

    private DialogFragment reportDialog() {
        // Idles so the dialog fragment's commit runs before it is looked up by its tag.
        idle(100);
        return (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("ReportFragment");
    }

    @Test
    public void likeUnlikeReportAndShareFromTheFeed() {
        TestUsers.signUp("fname", "Poster", "user_type", "1");
        // The returned id is used to check like and report state on the server.
        String id = Users.post("a post to like, report and share from the feed");
        TestUsers.signUp("fname", "Liker", "user_type", "1");
        Hawk.put("TapTarget_Social", true);
        openFeed();

        row(0).findViewById(R.id.likeButtonThumb).performClick();
        idle(300);
        // getLiked is a string on the model, so it is compared with "true"; the wait covers the
        // network round trip.
        Wait.until(() -> "true".equals(TestUsers.api().getPost(id).blockingFirst().getData().getLiked()));
        assertEquals("\u06f1 " + host.getString(R.string.like_count),
                ((TextView) row(0).findViewById(R.id.tvLikes)).getText().toString());
        // Once liked, the linLiked control is shown and tapping it unlikes.
        row(0).findViewById(R.id.linLiked).performClick();
        idle(300);
        Wait.until(() -> "false".equals(TestUsers.api().getPost(id).blockingFirst().getData().getLiked()));
        // With no likes left, the count label is hidden.
        assertEquals(View.GONE, row(0).findViewById(R.id.tvLikes).getVisibility());

        // report: "other" needs a text
        row(0).findViewById(R.id.linReport).performClick();
        DialogFragment report = reportDialog();
        // Choosing this option and pressing OK with an empty etReportText is refused: a toast
        // appears and the dialog stays added.
        report.getDialog().findViewById(R.id.rbOpt5).performClick();
        idle(700);
        report.getDialog().findViewById(R.id.btnOK).performClick();
        assertEquals("\u0644\u0637\u0641\u0627 \u062f\u0644\u06cc\u0644 \u0634\u06a9\u0627\u06cc\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f!", TestUsers.toast());
        assertTrue(report.isAdded());
        ((EditText) report.getDialog().findViewById(R.id.etReportText)).setText("misleading score");
        report.getDialog().findViewById(R.id.btnOK).performClick();
        // The success toast shows only after the server accepts the report with its text.
        Wait.until(() -> host.getString(R.string.success_add_report_post).equals(TestUsers.toast()));
        assertEquals("a post to like, report and share from the feed", text(0)); // a user's report keeps the row

        // share: the first 30 characters and the shared-post link
        row(0).findViewById(R.id.linSharePost).performClick();
        // Sharing starts a chooser; the send intent itself is carried in its EXTRA_INTENT.
        Intent send = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // Thirty characters, "a post to like, report and sha", then "...", a blank line and the
        // post URL ending in its id.
        assertTrue(shared.contains("a post to like, report and sha...\n\nhttp://social.example/post/" + id));
    }

    @Test
    public void anAdminsReportRemovesThePostFromTheList() {
        TestUsers.signUp("fname", "Spammer", "user_type", "1");
        String id = Users.post("buy cheap tickets here, spam spam");
        UserModel admin = TestUsers.signUp("fname", "Admin", "user_type", "1");
        // Makes the user an admin on the server only.
        TestServer.get().makeAdmin(admin.getData().getUser().getUser_id());
        // Signs in again after the role change, so the session the feed opens with is taken after
        // it.
        TestUsers.signIn(admin);
        Hawk.put("TapTarget_Social", true);
        openFeed();
        int before = feed.postAdapter.getItemCount();

        row(0).findViewById(R.id.linReport).performClick();
        DialogFragment report = reportDialog();
        // OK is pressed without choosing a reason; the admin's report is accepted anyway, as the
        // status check below shows.
        report.getDialog().findViewById(R.id.btnOK).performClick();
        // One row less, or two where the ad row before the last post goes with it.
        Wait.until(() -> feed.postAdapter.getItemCount() == before - (before > 1 && before % 5 == 1 ? 2 : 1));
        // An admin report leaves the post with status "2" on the server.
        assertEquals("2", TestUsers.api().getPost(id).blockingFirst().getData().getStatus());
    }

    @Test
    public void aNewPostNeedsTenCharactersAndComesBackToTheTopOfTheFeed() throws Exception {
        TestUsers.signUp("fname", "Writer", "user_type", "1");
        Users.post("an older post of mine");
        // Stores the signed-in profile so the post count written back after posting can be read
        // from Hawk.
        Hawk.put("USER_PROFILE", TestUsers.api().validateUser().blockingFirst());
        Hawk.put("TapTarget_Social", true);
        openFeed();
        // The add button starts NewPostActivity for a result; building the activity from that same
        // intent keeps the request matched.
        feed.fabAdd.performClick();
        ShadowActivity.IntentForResult newPost = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(NewPostActivity.class.getName(), newPost.intent.getComponent().getClassName());
        NewPostActivity writer = Robolectric.buildActivity(NewPostActivity.class, newPost.intent).setup().get();
        EditText etText = writer.findViewById(R.id.etText);

        // "nine char" is nine characters, one short of what the post needs: the field shows an
        // error and the activity keeps running.
        etText.setText("nine char");
        writer.findViewById(R.id.relPost).performClick();
        assertEquals(writer.getString(R.string.insert_post_string), etText.getError().toString());
        assertFalse(writer.isFinishing());

        // an image through the cropper
        shadowOf(writer.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Read permission is granted beforehand; the image tap then starts the cropper for a
        // result.
        writer.findViewById(R.id.imgImage).performClick();
        ShadowActivity.IntentForResult cropRequest = shadowOf(writer).getNextStartedActivityForResult();
        // Built from the exact request intent so its result can be handed back through
        // cropRequest.
        com.theartofdev.edmodo.cropper.CropImageActivity crop = Robolectric.buildActivity(
                com.theartofdev.edmodo.cropper.CropImageActivity.class, cropRequest.intent).setup().get();
        // A 40 by 30 PNG written into the cache directory serves as the picked picture.
        java.io.File picture = new java.io.File(writer.getCacheDir(), "goal.png");
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(picture));
        // The cropper in turn starts a picker for a result; answering it with the file's Uri loads
        // that picture into the cropper.
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture)));
        ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // Forwards the cropper's result code and intent to the writer as the answer to
        // cropRequest.
        shadowOf(writer).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals(View.VISIBLE, writer.findViewById(R.id.relSelectedImage).getVisibility());

        // Exactly ten characters, which passes the length check.
        etText.setText("ten chars!");
        writer.findViewById(R.id.relPost).performClick();
        Wait.until(writer::isFinishing);
        Intent result = shadowOf(writer).getResultIntent();
        DataBean created = result.getParcelableExtra("new_post");
        // The image has been uploaded, so the post carries a server URL instead of a local file.
        assertTrue(created.getImage().startsWith("http"));
        UserModel stored = Hawk.get("USER_PROFILE");
        // Post count "2": the older post plus the one just written.
        assertEquals("2", stored.getData().getUser().getPost_count());

        // Handing the result to the host puts the new post at row 0 with no reload, and the older
        // post moves to row 1.
        shadowOf(host).receiveResult(newPost.intent, Activity.RESULT_OK, result);
        assertEquals("ten chars!", text(0));
        assertEquals("an older post of mine", text(1));
    }
}
