/*
 * Mirrors the weight seek bar into etWeight: each progress change, whether from the user or from
 * code, writes the value as decimal text, and touch start and stop are ignored.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class PlayerInfoWeightSeekListener implements DiscreteSeekBar.OnProgressChangeListener {
    final PlayerInfoFragment fragment;

    PlayerInfoWeightSeekListener(PlayerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // This setText fires PlayerInfoWeightWatcher, whose focus check stops the value being
        // pushed back to the bar unless etWeight is focused.
        fragment.etWeight.setText(String.valueOf(value));
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }
}
