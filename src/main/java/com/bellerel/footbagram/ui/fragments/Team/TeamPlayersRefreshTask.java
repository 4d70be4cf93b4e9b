package com.bellerel.footbagram.ui.fragments.Team;

/**
 * Rebuilds the players fragment's views by running initViews again.
 */
class TeamPlayersRefreshTask implements Runnable {
    final TeamPlayersFragment fragment;

    TeamPlayersRefreshTask(TeamPlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.initViews();
    }
}
