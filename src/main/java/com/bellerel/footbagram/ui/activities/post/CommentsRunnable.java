/*
 * Runnable that, when run, asks the given CommentsActivity to set up its recycler view.
 */
package com.bellerel.footbagram.ui.activities.post;

class CommentsRunnable implements Runnable {
    final CommentsActivity activity;

    CommentsRunnable(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setupRecyclerView();
    }
}
