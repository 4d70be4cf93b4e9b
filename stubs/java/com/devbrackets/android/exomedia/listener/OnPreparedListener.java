// Stand-in for ExoMedia's OnPreparedListener (com.devbrackets.android.exomedia.listener), not
// served here: called by the stand-in VideoView once its media is ready to play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
