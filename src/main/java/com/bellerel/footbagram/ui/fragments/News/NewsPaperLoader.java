/*
 * Delayed job posted from NewsPaperFragment.setUserVisibleHint that wires the views and starts the
 * first newspaper request.
 */
package com.bellerel.footbagram.ui.fragments.News;

class NewsPaperLoader implements Runnable {
    final NewsPaperFragment fragment;

    NewsPaperLoader(NewsPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setupViews();
    }
}
