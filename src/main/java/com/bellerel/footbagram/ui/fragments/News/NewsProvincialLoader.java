/*
 * Delayed job posted when the provincial tab first becomes visible; it wires the views and starts
 * loading the first page.
 */
package com.bellerel.footbagram.ui.fragments.News;

class NewsProvincialLoader implements Runnable {
    final NewsProvincialFragment fragment;

    NewsProvincialLoader(NewsProvincialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setupViews();
    }
}
