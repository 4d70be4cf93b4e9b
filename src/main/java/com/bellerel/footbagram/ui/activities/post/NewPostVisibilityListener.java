/*
 * Toggles NewPostActivity's relSelectedImage as the keyboard opens and closes, bringing the
 * preview back once the keyboard is hidden.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.view.View;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

// Hides the selected image preview while the keyboard is shown.
class NewPostVisibilityListener implements KeyboardVisibilityEventListener {

    final NewPostActivity activity;

    NewPostVisibilityListener(NewPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isKeyboardVisible) {
        // While no image file has been chosen, the preview is left as it is whatever the keyboard
        // does.
        if (activity.imageFile != null) {
            if (isKeyboardVisible) activity.relSelectedImage.setVisibility(View.GONE);
            else                    activity.relSelectedImage.setVisibility(View.VISIBLE);
        }
    }
}
