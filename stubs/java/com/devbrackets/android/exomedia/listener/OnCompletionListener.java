// Stand-in for ExoMedia's OnCompletionListener (com.devbrackets.android.exomedia.listener), not
// served here: called by the stand-in VideoView when playback reaches the end.
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
