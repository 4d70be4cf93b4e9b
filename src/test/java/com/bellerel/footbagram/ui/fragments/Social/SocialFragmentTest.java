package com.bellerel.footbagram.ui.fragments.Social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.bellerel.footbagram.adapters.PostAdapter;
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

@RunWith(AppTestRunner.class)
public class SocialFragmentTest {

    private FragmentActivity host;
    private SocialFragment feed;

    /** The Social tab as MainActivity's pager shows it: added to a plain host, then made visible. */
    private void openFeed() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        feed = new SocialFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        feed.setUserVisibleHint(true);
        idle(200);
        Wait.until(() -> feed.postAdapter != null && feed.recyclerView.getChildCount() > 0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private View row(int position) {
        feed.recyclerView.scrollToPosition(position);
        idle(50);
        return feed.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position) {
        return ((TextView) row(position).findViewById(R.id.tvText)).getText().toString();
    }

    private void tapOverlay() {
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        idle(100);
    }

    @Test
    public void feedPagesRefreshesShowsAdRowsAndFirstRunHints() {
        Users.signUp("Author", "1");
        for (int i = 1; i <= 12; i++) Users.post("feed post number " + i);
        Users.signUp("Reader", "1");
        Hawk.put("ENABLE_GOOGLE_ADS", true);
        openFeed();

        assertEquals(10, feed.postAdapter.getItemCount());
        assertEquals("feed post number 12", text(0));
        // every fifth position (5, 10, ...) is a banner row in place of a post; the banner stays empty
        for (int p = 0; p < 10; p++) assertEquals(p == 5 ? 1 : 2, feed.postAdapter.getItemViewType(p));
        assertEquals(1, feed.postAdapter.getItemViewType(10));
        AdView banner = (AdView) row(5).findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());

        // first-run hints: add post and search, then like, report, share and the author
        idle(1000);
        for (int i = 0; i < 6; i++) tapOverlay();
        assertTrue(Hawk.get("TapTarget_Social", false));

        // scrolling to the end asks for the next page (offset 1)
        feed.recyclerView.scrollToPosition(9);
        feed.recyclerView.scrollBy(0, 1);
        Wait.until(() -> feed.postAdapter.getItemCount() > 10);
        assertEquals("feed post number 1", text(11));

        // pull to refresh starts again from the first page
        Users.post("fresh post after refresh");
        feed.onRefresh();
        Wait.until(() -> "fresh post after refresh".equals(text(0)));
        assertEquals(10, feed.postAdapter.getItemCount());
    }

    @Test
    public void adRowsStayHiddenWhenAdsAreOff() {
        Users.signUp("Quiet", "1");
        for (int i = 0; i < 6; i++) Users.post("no ads post " + i);
        Hawk.put("TapTarget_Social", true);
        openFeed();

        assertEquals(View.GONE, row(5).findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, row(4).findViewById(R.id.cvRow).getVisibility());
    }
}
