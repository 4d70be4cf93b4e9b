/*
 * Runnable that rebuilds the comment screen by calling its setupViews when run.
 */
package com.bellerel.footbagram.ui.activities.news;

class NewsCommentRefresher implements Runnable {
    final NewsCommentActivity activity;

    NewsCommentRefresher(NewsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setupViews();
    }
}
