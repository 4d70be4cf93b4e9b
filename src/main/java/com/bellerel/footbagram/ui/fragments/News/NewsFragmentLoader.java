/*
 * Runs the NewsFragment's first setup: it loads the slides first and then builds the tab layout
 * and the view pager.
 */
package com.bellerel.footbagram.ui.fragments.News;

class NewsFragmentLoader implements Runnable {
    final NewsFragment fragment;

    NewsFragmentLoader(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        //load slides
        fragment.loadSlides();

        //set tab layout and viewPager
        fragment.setupTabs();
    }
}
