/*
 * Moves the weight seek bar to match text typed into etWeight, the reverse direction of
 * PlayerInfoWeightSeekListener.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.text.Editable;
import android.text.TextWatcher;

import app.glide.util.EmptyUtils;

class PlayerInfoWeightWatcher implements TextWatcher {
    final PlayerInfoFragment fragment;

    PlayerInfoWeightWatcher(PlayerInfoFragment fragment) {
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
            // while etWeight is unfocused is ignored, which breaks the feedback loop.
            if (fragment.etWeight.hasFocus()) {
                // Example: typing 75 sets progress 75 and puts the cursor at the end; 320 is out
                // of range and resets the bar to 0.
                if (num >= 0 && num <= 300) {
                    fragment.seekBarWeight.setProgress(num);
                    fragment.etWeight.setSelection(fragment.etWeight.getText().length());
                } else {
                    fragment.seekBarWeight.setProgress(0);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
