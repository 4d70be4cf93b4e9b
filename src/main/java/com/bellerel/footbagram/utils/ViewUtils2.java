package com.bellerel.footbagram.utils;

import android.view.View;

/**
 * Opens and closes the collapsible sections of a profile.
 */
public abstract class ViewUtils2 {

    /** Closes a section: it takes no room until it is shown again. */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Opens a section, fading it in. */
    public static void show(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(200).start();
    }
}
