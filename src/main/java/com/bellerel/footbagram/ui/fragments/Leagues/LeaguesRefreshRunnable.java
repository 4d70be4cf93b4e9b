/*
 * LeaguesFragment posts this with a 100 ms delay; when it runs it calls setupList, which
 * configures the list and starts the first load.
 */
package com.bellerel.footbagram.ui.fragments.Leagues;

class LeaguesRefreshRunnable implements Runnable {
  final LeaguesFragment fragment;

  LeaguesRefreshRunnable(LeaguesFragment leaguesFragment) {
    this.fragment = leaguesFragment;
  }

  @Override
  public void run() {
    LeaguesRefreshRunnable.this.fragment.setupList();
  }
}
