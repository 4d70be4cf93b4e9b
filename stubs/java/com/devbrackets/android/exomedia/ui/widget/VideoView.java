// Stand-in for ExoMedia's VideoView (com.devbrackets.android.exomedia.ui.widget), not served here:
// only the members the app calls (plus pause/isPlaying/getDuration, which the stand-in controls
// use). Plays a URI with android.media.MediaPlayer on a SurfaceView, with prepared and completion
// callbacks, and hosts a VideoControlsMobile. Usable from XML.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends FrameLayout implements SurfaceHolder.Callback {
    private static final String TAG = "VideoView";

    private final SurfaceView surfaceView;
    private MediaPlayer player;
    private boolean prepared;
    private boolean playWhenReady;
    private long pendingSeekMs;
    private SurfaceHolder surfaceHolder;
    private int videoWidth;
    private int videoHeight;
    private boolean measureBasedOnAspectRatio;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private VideoControlsMobile controls;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setMeasureBasedOnAspectRatioEnabled(boolean enabled) {
        measureBasedOnAspectRatio = enabled;
        requestLayout();
    }

    public void setControls(VideoControlsMobile newControls) {
        if (controls != null) {
            removeView(controls);
            controls.setVideoView(null);
        }
        controls = newControls;
        if (newControls != null) {
            if (newControls.getParent() != null) ((ViewGroup) newControls.getParent()).removeView(newControls);
            addView(newControls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            newControls.setVideoView(this);
            if (prepared) newControls.onPrepared(getDuration());
        }
    }

    /** Starts preparing the media at uri; playback waits for start(). */
    public void setVideoURI(Uri uri) {
        releasePlayer();
        pendingSeekMs = 0;
        if (uri == null) return;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (pendingSeekMs > 0) mp.seekTo((int) pendingSeekMs);
                if (controls != null) controls.onPrepared(getDuration());
                if (onPreparedListener != null) onPreparedListener.onPrepared();
                if (playWhenReady) start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (controls != null) controls.updatePlaybackState(false);
                if (onCompletionListener != null) onCompletionListener.onCompletion();
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                videoWidth = width;
                videoHeight = height;
                requestLayout();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.w(TAG, "playback error " + what + "/" + extra);
                if (controls != null) controls.updatePlaybackState(false);
                return true;
            }
        });
        try {
            if (surfaceHolder != null) player.setDisplay(surfaceHolder);
            player.setDataSource(getContext(), uri);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + uri, e);
        }
    }

    public void start() {
        if (player == null) return;
        if (!prepared) {
            playWhenReady = true;
            return;
        }
        player.start();
        if (controls != null) controls.updatePlaybackState(true);
    }

    public void pause() {
        playWhenReady = false;
        if (player == null || !prepared) return;
        player.pause();
        if (controls != null) controls.updatePlaybackState(false);
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void seekTo(long milliseconds) {
        if (player != null && prepared) {
            player.seekTo((int) milliseconds);
        } else {
            pendingSeekMs = milliseconds;
        }
    }

    public long getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : pendingSeekMs;
    }

    public long getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playWhenReady = false;
        videoWidth = 0;
        videoHeight = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!measureBasedOnAspectRatio || videoWidth <= 0 || videoHeight <= 0) return;
        // Fit the surface inside this view, keeping the video's aspect ratio.
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if ((long) videoWidth * h > (long) w * videoHeight) {
            h = (int) ((long) w * videoHeight / videoWidth);
        } else {
            w = (int) ((long) h * videoWidth / videoHeight);
        }
        surfaceView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (player != null) player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (player != null) player.setDisplay(null);
    }
}
