/*
 * Plays a video in VideoPlayerActivity using Robolectric's media player shadow and checks the
 * screen around it. The interstitial step's loading dialog is gone, playback runs with the title
 * shown, the rotate menu item turns the screen, and the activity finishes when the video ends.
 */
package com.bellerel.footbagram.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.activities.news.NewsUser;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import com.bellerel.footbagram.TestUsers;

@RunWith(AppTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void watchAVideoAfterTheInterstitial() {
        String url = "http://127.0.0.1/media/goal.mp4";
        // Robolectric's MediaPlayer shadow only plays sources it has been told about; this gives
        // the URL a 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // With ads on, the player goes through the interstitial step before playback.
        Hawk.put("ENABLE_GOOGLE_ADS", true);

        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                        .putExtra("url", url).putExtra("title", "گل دقیقه 90")).setup().get();
        TestUsers.idle(0);

        // The interstitial came first (the stand-in has none to show); then playback started.
        MaterialDialog loading = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.loading), loading.getContentView().getText().toString());
        assertFalse(loading.isShowing());
        VideoView video = activity.findViewById(R.id.videoView);
        assertTrue(video.isPlaying());
        // The title extra has the ASCII digits 90, and the action bar shows them as Persian
        // digits.
        assertEquals("گل دقیقه ۹۰", activity.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.appBarLayout).getVisibility());

        // The menu turns the screen; the video ends the screen when it is over.
        shadowOf(activity).clickMenuItem(R.id.action_rotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Six seconds of looper time runs past the 5000 ms duration, so completion fires and
        // finishes the activity.
        TestUsers.idle(6000);
        assertTrue(activity.isFinishing());
    }
}
