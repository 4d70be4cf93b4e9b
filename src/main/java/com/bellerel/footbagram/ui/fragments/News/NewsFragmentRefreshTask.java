/*
 * Delayed job posted by NewsFragmentCallback that reloads the slides of that callback's fragment.
 */
package com.bellerel.footbagram.ui.fragments.News;

class NewsFragmentRefreshTask implements Runnable {
    final NewsFragmentCallback owner;

    NewsFragmentRefreshTask(NewsFragmentCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.loadSlides();
    }
}
