/*
 * Runnable that runs the news fragment's view setup, posted 100 ms after the fragment first
 * becomes visible.
 */
package com.bellerel.footbagram.ui.fragments.Team;

class InitNewsTask implements Runnable {
	final TeamNewsFragment fragment;

	public void run() {
		fragment.setupViews();
	}

	InitNewsTask(TeamNewsFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
