/*
 * Runnable that runs the matches fragment's view setup, posted with a 100 ms delay when the
 * fragment first becomes visible.
 */
package com.bellerel.footbagram.ui.fragments.Team;

class InitMatchesTask implements Runnable {
	final TeamMatchesFragment fragment;

	public void run() {
		fragment.setupViews();
	}

	InitMatchesTask(TeamMatchesFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
