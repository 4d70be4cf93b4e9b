/*
 * Video player screen that reads a url and title from the intent, shows the title in its toolbar
 * and plays the url in an ExoMedia video view. When Google ads are enabled, an interstitial
 * observer is registered first behind a loading dialog, with a VideoLoadCallback for this
 * activity. Otherwise the player is set up at once. The playback position is saved across
 * recreation, such as after the menu's rotate action, and applied once the video is prepared. The
 * activity finishes when playback completes.
 */
package com.bellerel.footbagram.ui.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.VideoControlsSeekListener;

import app.glide.util.CustomFontSpan;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.StringUtils;
import app.glide.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.customControll.VideoControlsView;
import com.bellerel.footbagram.utils.adMobInterstitial;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class VideoPlayerActivity extends AppCompatActivity implements VideoControlsSeekListener, OnPreparedListener, OnCompletionListener {

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Set only when the intent has a url extra; otherwise url stays null and setupPlayer shows the
     * invalid url toast and finishes.
     */
    private String title, url;
    private Toolbar toolbar;
    MaterialDialog loadingDialog;
    /**
     * Both views are assigned by VideoPlayerActivity_ViewBinding.
     */
    VideoView videoView;
    AppBarLayout appBarLayout;
    /**
     * A value of 0 means start from the beginning. A nonzero value comes only from saved state and
     * is applied in onPrepared().
     */
    long currentPosition = 0;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_video_player, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_rotate) {

            // Forces the opposite of the current orientation. If the activity is recreated for it,
            // onSaveInstanceState keeps the playback position.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
    }

    /**
     * getSupportActionBar is used without a null check, so initToolbar must run first. The title
     * gets the app font at size 14 over its whole length.
     */
    protected void setupActionBar(boolean backEnabled, String title) {
        if (backEnabled) {
            toolbar.setNavigationOnClickListener(new VideoPlayerBackClickListener(this));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        SpannableString newTitle = new SpannableString(title);
        newTitle.setSpan(new CustomFontSpan(this, FontUtils.getFontPath(this), 14),
                0, newTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getSupportActionBar().setTitle(newTitle);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping with Calligraphy lets views inflated in this activity use the configured fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // Saves the video view's current position under VideoCurrentPosition so a recreated
        // activity can resume.
        out.putLong("VideoCurrentPosition", videoView.getCurrentPosition());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so it replaces the 0 written by readIntentExtras before
        // onPrepared reads the value.
        currentPosition = savedInstanceState.getLong("VideoCurrentPosition");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read first so setupContent already has url and title.
        readIntentExtras();

        setContentView(getLayoutResId());

        // Binding must follow setContentView so videoView and appBarLayout exist when setupContent
        // runs.
        unbinder = ButterKnife.bind(this);

        setupContent();
    }  // end onCreate()

    protected void readIntentExtras() {
        currentPosition = 0;

        if (this.getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
        }
    }

    protected void setupContent() {
        // Any exception during setup shows an error toast and closes the screen.
        try {
            initToolbar();
            setupActionBar(true, StringUtils.format(title));

            if (AppUtils.isGoogleAdsEnabled()) {
                showInterstitialAd();
            } else {
                setupPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();

            ToastUtils.showToast(this, getString(R.string.ERROR), 3);
            finish();
        }
    }

    private void showInterstitialAd() {
        showLoadingDialog(getString(R.string.loading));
        // The interstitial observer from adMobInterstitial.getInstance follows this activity's
        // lifecycle.
        getLifecycle().addObserver(adMobInterstitial.getInstance(this, new VideoLoadCallback(this)));
    }

    protected void showLoadingDialog(String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_MatrialDialog));
        builder.contentGravity(GravityEnum.END);
        builder.content(message);
        // Shows an indeterminate spinner; the dialog can't be cancelled, so it stays until code
        // dismisses it.
        builder.progress(true, 0);
        builder.cancelable(false);
        builder.typeface(FontUtils.getFontName(this), FontUtils.getFontName(this));
        loadingDialog = builder.show();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();

        // The observer to remove is fetched again from getInstance, this time with a null
        // callback.
        getLifecycle().removeObserver(adMobInterstitial.getInstance(this, null));

        super.onDestroy();
    }

    protected int getLayoutResId() {
        return R.layout.activity_video_player;
    }

    final void setupPlayer() {
        // An empty or missing url shows the invalid url toast and finishes instead of starting
        // playback.
        if (!EmptyUtils.isEmpty(url)) {
            videoView.setOnPreparedListener(this);
            videoView.setVideoURI(Uri.parse(url));

            // Custom controls are attached before playback; their play and pause changes go to
            // VideoPlayPauseListener.
            VideoControlsView controlsView = new VideoControlsView(this);
            videoView.setControls(controlsView);

            videoView.setOnPreparedListener(this);
            videoView.setOnCompletionListener(this);

            // Sizes the view from the video's aspect ratio.
            videoView.setMeasureBasedOnAspectRatioEnabled(true);
            controlsView.setOnPlayPauseStateChangeListener(new VideoPlayPauseListener(this));

        } else {
            ToastUtils.showToast(this, getString(R.string.not_valid_video_url), 3);
            finish();
        }
    }

    // Resumes from the restored position once the video is ready
    @Override
    public void onPrepared() {
        // A saved position of exactly 0 also skips the seek, which is the same as starting over.
        if (currentPosition != 0)
            videoView.seekTo(currentPosition);

        videoView.start();
    }

    @Override
    public void onCompletion() {
        // Playback completion closes the player screen.
        finish();
    }

    /**
     * Returning false from both seek callbacks leaves seeking to the video controls.
     */
    @Override
    public boolean onSeekEnded(long time) {
        return false;
    }

    @Override
    public boolean onSeekStarted() {
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
