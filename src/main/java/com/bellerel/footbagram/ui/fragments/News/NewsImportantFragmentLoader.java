/*
 * Deferred job that builds the NewsImportantFragment's news list by calling its initList.
 */
package com.bellerel.footbagram.ui.fragments.News;

class NewsImportantFragmentLoader implements Runnable {
    final NewsImportantFragment fragment;

    NewsImportantFragmentLoader(NewsImportantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        //load news content
        fragment.initList();
    }
}
