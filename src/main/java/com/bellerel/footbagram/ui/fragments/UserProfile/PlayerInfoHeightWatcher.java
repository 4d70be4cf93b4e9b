/*
 * Moves the height seek bar to match text typed into etHeight, the reverse direction of
 * PlayerInfoHeightSeekListener.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.text.Editable;
import android.text.TextWatcher;

import app.glide.util.EmptyUtils;

class PlayerInfoHeightWatcher implements TextWatcher {
    final PlayerInfoFragment fragment;

    PlayerInfoHeightWatcher(PlayerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text is skipped, so clearing the field leaves the bar where it was.
        if (!EmptyUtils.isEmpty(s)) {
            int num = Integer.valueOf(s.toString());
            // Only typing in the focused field moves the bar; text written by the seek listener
            // while etHeight is unfocused is ignored, which breaks the feedback loop.
            if (fragment.etHeight.hasFocus()) {
                // Example: typing 180 sets progress 180 and puts the cursor at the end; 260 is out
                // of range and resets the bar to 0.
                if (num >= 0 && num <= 250) {
                    fragment.seekBarHeight.setProgress(num);
                    fragment.etHeight.setSelection(fragment.etHeight.getText().length());
                } else {
                    fragment.seekBarHeight.setProgress(0);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
