package com.bellerel.footbagram.ui.fragments.Team;

/**
 * Sets up the players list and starts the first load once the delayed post fires.
 */
class TeamPlayersRefreshTask implements Runnable {
    final TeamPlayersFragment fragment;

    TeamPlayersRefreshTask(TeamPlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setupViews();
    }
}
