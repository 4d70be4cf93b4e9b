/*
 * Drives the search screen with users created on the test server. Each test signs users up, opens
 * SearchActivity, types text and taps search through find, which waits for the result fragment's
 * list to fill; back then returns to the search fragment. State carries across screens through
 * Hawk: the hint key, the ads flag and the recent-search list. The search field holds the activity
 * so the helpers can reach its fragments by tag, so every helper must be called after open.
 */
package com.bellerel.footbagram.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.TestUsers;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.ui.fragments.Social.Users;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(AppTestRunner.class)
public class SearchActivityTest {

    private SearchActivity search;

    /**
     * Runs before each test, so the search screen's tap-target key is already true when the
     * activity starts.
     */
    @Before
    public void hintsSeen() {
        Hawk.put("TapTarget_Search_Profile", true);
    }

    /**
     * Advances the main looper's clock by ms and runs every task posted for that window; the
     * screen's delayed work only happens through this.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void open() {
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Gives tasks posted during setup 100 ms to run before a test touches the views.
        idle(100);
    }

    /**
     * Null when no fragment has that tag or it has no view yet, which lets Wait.until poll it
     * without throwing.
     */
    private View fragmentView(String tag) {
        Fragment f = search.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : f.getView();
    }

    /** Types the text and taps search; the result list once its first page is in. */
    private RecyclerView find(String text) {
        ((EditText) search.findViewById(R.id.etSearchText)).setText(text);
        search.findViewById(R.id.imgSearch).performClick();
        // The 600 ms of idling moves the looper clock first. The wait then holds until the result
        // fragment exists and its list has at least one row.
        idle(600);
        Wait.until(() -> fragmentView("SearchResultFragment") != null
                && ((RecyclerView) fragmentView("SearchResultFragment").findViewById(R.id.recyclerView)).getChildCount() > 0);
        return fragmentView("SearchResultFragment").findViewById(R.id.recyclerView);
    }

    private void back() {
        search.onBackPressed();
        idle(100);
    }

    /**
     * Only works for rows the list has already laid out; these tests use position 0.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void findUsersByTextAndTypeAndOpenTheirProfile() {
        // Base-26 Long.toString uses 0-9 and a-p, and every digit becomes q, so the tag is letters
        // only. For example, a remainder of 27 gives "11", then "qq", then "qzqq". The modulo of
        // 10^8 keeps it to at most six characters after "qz".
        String tag = "qz" + Long.toString(System.nanoTime() % 100000000L, 26).replaceAll("[0-9]", "q");
        UserModel player = TestUsers.signUp("fname", tag + "player", "lname", "Tester", "user_type", "2");
        TestUsers.signUp("fname", tag + "fan", "lname", "Tester", "user_type", "1");
        // This user is signed up last, does the searching and matches neither tagged name.
        TestUsers.signUp("fname", "Searcher", "lname", "Tester", "user_type", "1");
        Hawk.put("ENABLE_GOOGLE_ADS", true);
        open();

        // With no type chosen, both tagged users match; the player filter then leaves only the
        // user_type "2" sign-up.
        assertEquals(2, find(tag).getAdapter().getItemCount());
        back();
        search.findViewById(R.id.btn_player).performClick();
        idle(200);
        RecyclerView players = find(tag);
        assertEquals(1, players.getAdapter().getItemCount());
        assertEquals(tag + "player Tester", name(players, 0));
        assertEquals(View.GONE, search.findViewById(R.id.adsLoading).getVisibility()); // the banner never serves

        players.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linUserHolder).performClick();
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals("com.bellerel.footbagram.ui.activities.profile.ProfileShowInfoActivity", profile.getComponent().getClassName());
        // The profile screen gets the found user's id, checked against the id the server returned
        // at sign-up.
        assertEquals(player.getData().getUser().getUser_id(), profile.getStringExtra("user_id"));
    }

    @Test
    public void theLastFiveDistinctSearchesAreKeptRerunAndCleared() {
        TestUsers.signUp("fname", "Historian", "lname", "Tester", "user_type", "1");
        open();
        // bravo repeats as the fifth search. After echo the stored list holds alpha, bravo,
        // charlie, delta, echo; foxtrot then pushes out alpha. The second bravo is not added again
        // and keeps its first place, so the list stays oldest first with no repeats.
        for (String q : new String[]{"alpha", "bravo", "charlie", "delta", "bravo", "echo", "foxtrot"}) {
            find(q);
            back();
        }
        assertEquals(new ArrayList<>(Arrays.asList("bravo", "charlie", "delta", "echo", "foxtrot")), Hawk.get("RECENT_SEARCH"));

        RecyclerView recent = fragmentView("SearchFragment").findViewById(R.id.recyclerView);
        idle(50);
        // The list shows the newest search first, so row 0 reruns foxtrot, which the result
        // fragment receives as its text argument.
        assertEquals(5, recent.getAdapter().getItemCount());
        recent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relRow).performClick();
        idle(600);
        Wait.until(() -> fragmentView("SearchResultFragment") != null);
        assertEquals("foxtrot", search.getSupportFragmentManager().findFragmentByTag("SearchResultFragment").getArguments().getString("text"));
        back();

        // Clearing asks first; only OK in the AlertDialogFragment removes the key and hides the
        // recent section.
        fragmentView("SearchFragment").findViewById(R.id.tv_clear).performClick();
        idle(200);
        DialogFragment confirm = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        confirm.getDialog().findViewById(R.id.btnOK).performClick();
        idle(100);
        assertEquals(null, Hawk.get("RECENT_SEARCH"));
        assertEquals(View.GONE, fragmentView("SearchFragment").findViewById(R.id.lin_recent_search).getVisibility());
    }
}
