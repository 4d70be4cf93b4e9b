/*
 * Exercises the article screen and the comments screen against the test server. NewsDetailActivity
 * opens either with the article in the intent, as fromList builds it, or from a link, where it
 * fetches the article and its type itself. Before each test a user signs up and is kept in me. The
 * comment test posts and deletes through the screen's controls and checks both the list and the
 * server's copy through TestUsers.api(). send waits until the screen clears the field, and
 * delete's callers wait on the item count, so later assertions see the updated list.
 */
package com.bellerel.footbagram.ui.activities.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.NewsCommentAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.ui.activities.ImageGalleryActivity;
import com.bellerel.footbagram.ui.customControll.NewsView;
import com.bellerel.footbagram.ui.customControll.TouchImageView;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.bellerel.footbagram.TestUsers;

@RunWith(AppTestRunner.class)
public class NewsArticleTest {

    private UserModel me;

    @Before
    public void signIn() {
        me = TestUsers.signUp();
        // Before each test, the detail screen's tap-target key is stored as true.
        Hawk.put(AppUtils.tapTargetDetailNewsKey, true);
    }

    private static NewsDetailActivity open(Intent intent) {
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    private static Intent fromList(DataBean item) {
        // ImportantNewsData carries the whole article and NewsType its type, so the screen needs
        // no request.
        return new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("ImportantNewsData", item).putExtra("NewsType", "official");
    }

    @Test
    public void readAnArticleFromAListAndFromItsLink() {
        // On the test server, article 2's body is a paragraph, one picture and the scorer lines.
        DataBean item = NewsUser.news("2");
        NewsDetailActivity activity = open(fromList(item));

        assertEquals(item.getTitle(), activity.getSupportActionBar().getTitle().toString());
        // "ورزش سه" is shown as "خبر ورزشی".
        assertEquals("منبع: خبر ورزشی", ((TextView) activity.findViewById(R.id.tvSource)).getText().toString());
        NewsView body = activity.findViewById(R.id.NewsView);
        // The body view splits the content into a text view, an image view and a text view, in
        // that order.
        assertEquals(3, body.getChildCount());
        assertTrue(((TextView) body.getChildAt(0)).getText().toString().startsWith("دیدار تراکتور و پرسپولیس"));
        assertTrue(body.getChildAt(1) instanceof ImageView);
        // The line breaks the view puts between the scorer lines are removed before comparing; the
        // minutes appear in Persian digits.
        assertEquals("گلزنان این بازی:" + "مهدی کاظمی (گل) دقیقه ۶" + "پیمان نادری (گل) دقیقه ۲۱",
                ((TextView) body.getChildAt(2)).getText().toString().replace("\n", ""));

        // The inline picture opens the gallery of the article's pictures.
        body.getChildAt(1).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        ImageGalleryActivity galleryActivity = Robolectric.buildActivity(ImageGalleryActivity.class, gallery).setup().get();
        ViewPager pager = galleryActivity.findViewById(R.id.exViewPager);
        assertEquals(item.getNews_image().size(), pager.getAdapter().getCount());
        // The gallery opens at index 1, the clicked inline picture's place among the article's
        // pictures, and shows each picture in a zoomable TouchImageView.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getChildAt(0).findViewById(R.id.imgSlider) instanceof TouchImageView);

        // The same article from its link: news_details, and its type from the answer.
        NewsDetailActivity linked = open(new Intent(Intent.ACTION_VIEW, Uri.parse("http://newsapp.example/news/2")));
        // From a link, the screen loads while relLoadingView shows; once it is gone, the title
        // matches the same article.
        Wait.until(() -> linked.findViewById(R.id.relLoadingView).getVisibility() == View.GONE);
        assertEquals(item.getTitle(), linked.getSupportActionBar().getTitle().toString());
        linked.findViewById(R.id.fabComment).performClick();
        // The comment button passes the type read from the server's answer, here official.
        assertEquals("official", shadowOf(linked).getNextStartedActivity().getStringExtra("newsType"));

        // A link to no article shows the empty card.
        NewsDetailActivity missing = open(new Intent(Intent.ACTION_VIEW, Uri.parse("http://newsapp.example/news/999")));
        // Article 999 does not exist, so the empty card shows and the comment button is hidden.
        Wait.until(() -> missing.findViewById(R.id.cvEmptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, missing.findViewById(R.id.fabComment).getVisibility());
    }

    @Test
    public void shareAnArticle() {
        Hawk.put(AppUtils.googleAdsEnabledKey, true);
        DataBean item = NewsUser.news("4");
        NewsDetailActivity activity = open(fromList(item));
        // The banner is asked for an ad, finds none and is hidden.
        TestUsers.idle(0);
        // idle(0) lets the banner's ad request run; with no ad returned, the banner is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());

        activity.findViewById(R.id.imgShare).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share chooser wraps a send intent whose text holds the title, the article's link and
        // the app's own address.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(item.getTitle()));
        assertTrue(text.contains("http://newsapp.example/news/4"));
        assertTrue(text.contains(activity.getString(R.string.footbagram_url)));
    }

    @Test
    public void readWriteAndDeleteCommentsOfAnArticle() {
        DataBean item = NewsUser.news("6");
        NewsCommentActivity activity = Robolectric.buildActivity(NewsCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsCommentActivity.class)
                        .putExtra("news", item).putExtra("newsType", "official")).setup().get();
        TestUsers.idle(100);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Article 6 starts with no comments, so the list shows an EmptyAdapter with the not-found
        // text until the first comment arrives.
        Wait.until(() -> list.getAdapter() instanceof EmptyAdapter);
        assertEquals(activity.getString(R.string.not_found_comment),
                ((TextView) list.getChildAt(0).findViewById(R.id.tvEmpty)).getText().toString());

        EditText field = activity.findViewById(R.id.etComment);
        View send = activity.findViewById(R.id.imgSend);
        field.requestFocus();
        field.setText("تحلیل خوبی بود");
        send.performClick();
        // After sending, the list switches to NewsCommentAdapter with one row, the server holds
        // the same text, and the field is cleared.
        Wait.until(() -> list.getAdapter() instanceof NewsCommentAdapter && list.getChildCount() == 1);
        assertEquals("تحلیل خوبی بود", TestUsers.api().getNewsComments("official", "6", "0", "10")
                .blockingFirst().getData().get(0).getComment());
        View row = list.getChildAt(0);
        assertEquals("تحلیل خوبی بود", ((TextView) row.findViewById(R.id.tvText)).getText().toString());
        assertEquals("", field.getText().toString());

        // The commenter's profile.
        row.findViewById(R.id.cvRow).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bellerel.footbagram.ui.activities.profile.ProfileShowInfoActivity", profile.getComponent().getClassName());
        // The profile screen receives the commenter's username under the user_id key.
        assertEquals(me.getData().getUser().getUsername(), profile.getStringExtra("user_id"));

        // A pull to refresh shows the first page again, once; a deleted comment stays gone when
        // the next one is sent.
        activity.onRefresh();
        // onRefresh sets swipeView refreshing; once it stops, the first page has been reloaded and
        // still holds one comment.
        Wait.until(() -> !activity.swipeView.isRefreshing());
        assertEquals(1, list.getAdapter().getItemCount());
        send(field, send, "بازی خوبی بود");
        // The newest comment sits at row 0, so each delete of list.getChildAt(0) removes the
        // latest one sent. After the third send the server holds two comments, so the deleted one
        // did not come back.
        assertEquals(2, list.getAdapter().getItemCount());
        delete(activity, list.getChildAt(0));
        Wait.until(() -> list.getAdapter().getItemCount() == 1);
        send(field, send, "داور اشتباه کرد");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, TestUsers.api().getNewsComments("official", "6", "0", "10").blockingFirst().getData().size());

        // Deleting the last comments leaves the empty card.
        delete(activity, list.getChildAt(0));
        Wait.until(() -> list.getAdapter().getItemCount() == 1);
        delete(activity, list.getChildAt(0));
        // When the last comment goes, the list falls back to the EmptyAdapter.
        Wait.until(() -> list.getAdapter() instanceof EmptyAdapter);
        assertTrue(TestUsers.api().getNewsComments("official", "6", "0", "10").blockingFirst().getData().isEmpty());
    }

    /**
     * Types the text and sends it, then waits until the screen clears the field, which it does
     * once the comment is sent.
     */
    private static void send(EditText field, View send, String text) {
        field.requestFocus();
        field.setText(text);
        send.performClick();
        Wait.until(() -> field.getText().length() == 0);
    }

    /** Deletes a row's comment, after the question is answered. */
    private static void delete(NewsCommentActivity activity, View row) {
        // The delete control opens an AlertDialogFragment, and idle(0) lets it attach before OK is
        // clicked. Nothing here waits for the deletion itself, so callers wait on the item count.
        row.findViewById(R.id.linDeleteComment).performClick();
        TestUsers.idle(0);
        DialogFragment question = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        question.getDialog().findViewById(R.id.btnOK).performClick();
    }
}
