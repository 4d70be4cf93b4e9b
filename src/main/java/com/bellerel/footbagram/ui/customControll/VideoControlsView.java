package com.bellerel.footbagram.ui.customControll;

import android.content.Context;
import android.view.ViewGroup;

import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener;
import com.devbrackets.android.exomedia.ui.widget.VideoControlsMobile;
import com.bellerel.footbagram.gpas.R;

/**
 * Video controls that fade the play/pause container in and out
 * and report play/pause changes to a listener.
 */
public class VideoControlsView extends VideoControlsMobile implements VideoControlsVisibilityListener {
    /**
     * Dereferenced in updatePlaybackState() without a null check, so it must be set before playback changes state.
     */
    private OnPlayPauseChangeListener playPauseListener;
    private ViewGroup controlsContainer;

    public VideoControlsView(Context context) {
        super(context);
        initControls();
    }

    @Override
    protected void retrieveViews() {
        super.retrieveViews();

        // The layout from getLayoutResource must contain this id as a ViewGroup. onControlsShown()
        // and onControlsHidden() use it, so they need retrieveViews() to have run first.
        controlsContainer = (ViewGroup) findViewById(R.id.play_pause_controls_container);
    }

    public void setOnPlayPauseStateChangeListener(OnPlayPauseChangeListener listener) {
        playPauseListener = listener;
    }

    private void initControls() {
        // Registers this instance as its own visibility listener.
        setVisibilityListener(this);
        setCanHide(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onControlsShown() {
        // Fades the container in over 300 ms.
        controlsContainer.setAnimation(new FadeAnimationSet(controlsContainer, true, 300));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onControlsHidden() {
        // Fades the container out over 300 ms, leaving it GONE.
        controlsContainer.setAnimation(new FadeAnimationSet(controlsContainer, false, 300));
    }

    @Override
    public void updatePlaybackState(boolean playing) {
        super.updatePlaybackState(playing);
        // Inform the listener of the playback state change
        if (playing) {
            playPauseListener.onVideoPlay();
        } else {
            playPauseListener.onVideoPause();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getLayoutResource() {
        // This layout must provide play_pause_controls_container.
        return R.layout.footbagram_video_controls;
    }

    public interface OnPlayPauseChangeListener {
        void onVideoPause();

        void onVideoPlay();
    }
}
