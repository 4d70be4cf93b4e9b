/*
 * Checks rules of the news screens in isolation: how NewsView splits an article body into text and
 * pictures and sizes them, and where the list adapters put ad rows. It also checks who sees the
 * delete control on a comment and how empty input is refused. Views and adapters are built
 * directly where no activity is needed. The comment rules use NewsCommentActivity against the test
 * server, with users signed in through TestUsers.
 */
package com.bellerel.footbagram.ui.activities.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.adapters.NewsAdapter;
import com.bellerel.footbagram.adapters.NewsCommentAdapter;
import com.bellerel.footbagram.adapters.NewsPaperAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.models.News.NewsImageBean;
import com.bellerel.footbagram.models.NewsPaperModel;
import com.bellerel.footbagram.ui.activities.VideoPlayerActivity;
import com.bellerel.footbagram.ui.customControll.NewsView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.glide.util.ColorResolver;
import stubserver.TestServer;
import com.bellerel.footbagram.TestUsers;

@RunWith(AppTestRunner.class)
public class NewsRulesTest {

    private static NewsImageBean image(String url) {
        NewsImageBean image = new NewsImageBean();
        image.setUrl(url);
        return image;
    }

    @Test
    public void anArticleBodyIsSplitIntoTextAndPictures() {
        Application app = RuntimeEnvironment.getApplication();
        // Built with a null attribute set, as a view created in code is.
        NewsView view = new NewsView(app, null);
        DataBean news = NewsUser.news("1");
        view.setNews(news);
        // There are two pictures: a lowercase img in double quotes with size attributes, and an
        // uppercase IMG in single quotes with none. Text lies before, between and after them.
        view.setContent("<p>اول</p><img src=\"http://x.example/1.jpg\" data-width=\"400\" data-height=\"200\">"
                        + "<p>دوم</p><IMG SRC='http://x.example/2.jpg'>سوم",
                Arrays.asList(image("https://x.example/1.jpg?v=1"), image("http://www.x.example/2.jpg/")));

        // Text and pictures alternate, so three texts and two pictures give five children, with
        // the texts at even indexes.
        assertEquals(5, view.getChildCount());
        for (int i : new int[]{0, 2, 4})
            assertEquals(new String[]{"اول", "دوم", "سوم"}[i / 2], ((TextView) view.getChildAt(i)).getText().toString().trim());
        ImageView sized = (ImageView) view.getChildAt(1), free = (ImageView) view.getChildAt(3);
        // The view keeps each picture's src as the image view's tag.
        assertEquals("http://x.example/1.jpg", sized.getTag());
        // Height from data-width/data-height (2:1), at most half the screen; none given: wrap.
        assertEquals((int) Math.min(ColorResolver.getScreenWidth() / 2f, ColorResolver.getScreenHeight() / 2),
                sized.getLayoutParams().height);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
        assertEquals(-2, free.getLayoutParams().height);

        // A picture opens the gallery at the news picture with the same address.
        free.performClick();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(1, gallery.getIntExtra("offset", -1));
        assertEquals(news.get_id(), ((DataBean) gallery.getParcelableExtra("news")).get_id());
    }

    @Test
    public void everyFifthRowOfAListIsAnAd() {
        // The ad rows come between the news, so 16 items take 19 rows.
        List<DataBean> news = new ArrayList<>(Collections.nCopies(16, new DataBean()));
        // nCopies fills the list with one shared DataBean sixteen times; only the count matters
        // here.
        NewsAdapter newsAdapter = new NewsAdapter(news, null);
        assertEquals(19, newsAdapter.getItemCount());
        // Rows 5, 10 and 15 are ads (type 1) and every other row is a news item (type 2), so 16
        // items plus 3 ads make 19 rows. Row 0 is never an ad.
        for (int i = 0; i < newsAdapter.getItemCount(); i++)
            assertEquals(i > 0 && i % 5 == 0 ? 1 : 2, newsAdapter.getItemViewType(i));

        // Among newspapers, a header at a fifth index moves past the ad row.
        ArrayList<NewsPaperModel.DataBeanX.DataBean> papers = new ArrayList<>();
        // The third argument marks p0 and p5 as headers.
        for (int i = 0; i < 12; i++)
            papers.add(new NewsPaperModel.DataBeanX.DataBean("p" + i, 0, i == 0 || i == 5));
        NewsPaperAdapter paperAdapter = new NewsPaperAdapter(papers, null);
        // Types are 0 for a header, 1 for a paper and 2 for an ad. Header p5 would fall at index
        // 5, an ad row, so it moves to 6, and the next ad lands at 10. Twelve papers plus two ads
        // make 14 rows.
        int[] expected = {0, 1, 1, 1, 1, 2, 0, 1, 1, 1, 2, 1, 1, 1};
        assertEquals(expected.length, paperAdapter.getItemCount());
        for (int i = 0; i < expected.length; i++)
            assertEquals(expected[i], paperAdapter.getItemViewType(i));
    }

    /** The delete control of each row, newest comment first. */
    private static List<Integer> deleteControls(DataBean news) {
        // Each call opens a fresh comments screen for the stored user, so the second call sees the
        // admin profile.
        NewsCommentActivity activity = Robolectric.buildActivity(NewsCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsCommentActivity.class)
                        .putExtra("news", news).putExtra("newsType", "official")).setup().get();
        TestUsers.idle(100);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for exactly the two comments this test posted.
        Wait.until(() -> list.getAdapter() instanceof NewsCommentAdapter && list.getChildCount() == 2);
        List<Integer> controls = new ArrayList<>();
        for (int i = 0; i < 2; i++)
            controls.add(list.getChildAt(i).findViewById(R.id.linDeleteComment).getVisibility());
        return controls;
    }

    @Test
    public void onlyTheAuthorOrAnAdminMayDeleteAComment() {
        DataBean news = NewsUser.news("8");
        TestUsers.signUp();
        // Another user comments first. A second user then signs up, becomes the stored user and
        // comments, so row 0, the newest, is that user's own comment.
        TestUsers.api().commentNews("official", "8", "نظر دیگری").blockingFirst();
        String mine = TestUsers.id(TestUsers.signUp());
        TestUsers.api().commentNews("official", "8", "نظر من").blockingFirst();

        // Only the author's row shows the delete control.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), deleteControls(news));

        TestServer.get().makeAdmin(mine);
        // validateUser returns the profile with the admin role just granted; the comment screen
        // reads it once it is stored in USER_PROFILE.
        UserModel admin = TestUsers.api().validateUser().blockingFirst();
        Hawk.put("USER_PROFILE", admin);
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE), deleteControls(news));
    }

    @Test
    public void anEmptyVideoAddressOrCommentIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(app, VideoPlayerActivity.class).putExtra("url", "").putExtra("title", "ویدئو")).setup().get();
        // An empty url makes the player finish at once and show a toast.
        assertTrue(player.isFinishing());
        // The toast's view is a ViewGroup whose first child is the TextView holding the message.
        assertEquals(app.getString(R.string.not_valid_video_url),
                ((TextView) ((android.view.ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString());

        TestUsers.signUp();
        NewsCommentActivity comments = Robolectric.buildActivity(NewsCommentActivity.class,
                new Intent(app, NewsCommentActivity.class).putExtra("news", NewsUser.news("9"))
                        .putExtra("newsType", "official")).setup().get();
        EditText field = comments.findViewById(R.id.etComment);
        View send = comments.findViewById(R.id.imgSend);
        // The send control starts disabled. Once three spaces are typed, a click is refused with
        // an error on the field and nothing reaches the server.
        assertTrue(!send.isEnabled());
        field.requestFocus();
        field.setText("   ");
        send.performClick();
        assertEquals(app.getString(R.string.enter_comment_text), field.getError().toString());
        assertTrue(TestUsers.api().getNewsComments("official", "9", "0", "10").blockingFirst().getData().isEmpty());
    }
}
