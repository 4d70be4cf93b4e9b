/*
 * Calls setupList on the tab fragment it holds, so setUserVisibleHint can delay the list setup by
 * posting it to a Handler.
 */
package com.bellerel.footbagram.ui.fragments.LiveScore;

class LoadListRunnable implements Runnable {
    final LiveScoreTabFragment fragment;

    LoadListRunnable(LiveScoreTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setupList();
    }
}
