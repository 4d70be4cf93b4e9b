package com.bellerel.footbagram.ui.activities.post;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.ui.fragments.Posts.ShowLikesAndCommentsFragment;

import e.R;

/**
 * Errors and completion are ignored. Success sets postChanged and has the fragment reload its
 * likes.
 */
class ShowLikesRefreshCallback extends c.a.e.a_2<R> {

    final ShowPostItemActivity activity;

    ShowLikesRefreshCallback(ShowPostItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() { }

    @Override
    public void a(Throwable ex) { }

    @Override
    public void a(R result) {
        AppUtils.postChanged = true;
        // Notify ShowLikesAndCommentsFragment to reload likes
        ShowLikesAndCommentsFragment.getInstance().loadLikes();
    }
}
