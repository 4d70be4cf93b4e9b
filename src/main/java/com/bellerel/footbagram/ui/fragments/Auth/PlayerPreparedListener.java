/*
 * Starts a MediaPlayer's playback as soon as the player reports it is prepared, so no separate
 * start call is needed once preparation ends.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.media.MediaPlayer;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final MainLoginFragment fragment;

    PlayerPreparedListener(MainLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
