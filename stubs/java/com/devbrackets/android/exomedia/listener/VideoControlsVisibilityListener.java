// Stand-in for ExoMedia's VideoControlsVisibilityListener
// (com.devbrackets.android.exomedia.listener), not served here: told by the stand-in
// VideoControlsMobile when the controls are shown or hidden.
package com.devbrackets.android.exomedia.listener;

public interface VideoControlsVisibilityListener {
    void onControlsShown();

    void onControlsHidden();
}
