/*
 * LeagueTableFragment posts this 100 ms after it first becomes visible; when it runs it calls
 * populateTable to build the standings list.
 */
package com.bellerel.footbagram.ui.fragments.Leagues;

class TableRefreshRunnable implements Runnable {
  final LeagueTableFragment fragment;

  TableRefreshRunnable(LeagueTableFragment leagueTableFragment) {
    this.fragment = leagueTableFragment;
  }

  @Override
  public void run() {
    TableRefreshRunnable.this.fragment.populateTable();
  }
}
