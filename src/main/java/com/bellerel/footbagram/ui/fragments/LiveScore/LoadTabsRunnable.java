/*
 * Calls loadTabs on the LiveScoreFragment it holds, so setUserVisibleHint can delay building the
 * tabs by posting it to a Handler.
 */
package com.bellerel.footbagram.ui.fragments.LiveScore;

class LoadTabsRunnable implements Runnable {
    final LiveScoreFragment fragment;

    LoadTabsRunnable(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadTabs();
    }
}
