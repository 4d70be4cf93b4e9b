/*
 * Runnable that calls setupViews on MatchOverViewFragment once the posted delay runs out.
 */
package com.bellerel.footbagram.ui.fragments.MatchDetail;

class MatchOverViewSetupTask implements Runnable {
  final MatchOverViewFragment fragment;

  MatchOverViewSetupTask(MatchOverViewFragment fragment) {this.fragment = fragment;}

  @Override
  public void run() {
    fragment.setupViews();
  }
}
