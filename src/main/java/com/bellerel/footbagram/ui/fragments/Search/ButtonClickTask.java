/*
 * Runs the deferred part of a click posted by SearchFragment.onClick. A filter button click is
 * applied to the fragment's buttons and the resulting account type is reported to the fragment's
 * listener, while the clear link opens the delete dialog.
 */
package com.bellerel.footbagram.ui.fragments.Search;

import android.view.View;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;

class ButtonClickTask implements Runnable {
    final SearchFragment fragment;
    final View view;

    ButtonClickTask(SearchFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        int id = this.view.getId();
        // a deselected filter button reports type 0
        switch (id) {
            case R.id.btn_fan:
                this.fragment.toggleButton(this.fragment.btnFan);
                // toggleButton deselects all four buttons first, so isSelected here reflects only
                // this button; tapping an already selected Fan button leaves no button selected
                // and reports 0 under code 1002.
                this.fragment.listener.onItemUpdated(1002, this.fragment.btnFan.isSelected() ? AppUtils.getUserType.FAN.getValue() : 0);
                return;
            case R.id.btn_player:
                this.fragment.toggleButton(this.fragment.btnPlayer);
                this.fragment.listener.onItemUpdated(1002, this.fragment.btnPlayer.isSelected() ? AppUtils.getUserType.PLAYER.getValue() : 0);
                return;
            case R.id.btn_coach:
                this.fragment.toggleButton(this.fragment.btnCoach);
                this.fragment.listener.onItemUpdated(1002, this.fragment.btnCoach.isSelected() ? AppUtils.getUserType.COACH.getValue() : 0);
                return;
            case R.id.btn_club:
                this.fragment.toggleButton(this.fragment.btnClub);
                this.fragment.listener.onItemUpdated(1002, this.fragment.btnClub.isSelected() ? AppUtils.getUserType.CLUB.getValue() : 0);
                return;
            case R.id.tv_clear:
                this.fragment.showDeleteDialog();
                return;
            // Clicks from any other view are ignored.
            default:
                return;
        }
    }
}
