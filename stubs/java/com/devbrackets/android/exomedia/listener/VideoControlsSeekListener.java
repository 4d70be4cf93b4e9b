// Stand-in for ExoMedia's VideoControlsSeekListener (com.devbrackets.android.exomedia.listener),
// not served here: told by the stand-in VideoControlsMobile when the user drags its seek bar.
// Returning true means the listener handled the seek itself.
package com.devbrackets.android.exomedia.listener;

public interface VideoControlsSeekListener {
    boolean onSeekStarted();

    boolean onSeekEnded(long seekTime);
}
