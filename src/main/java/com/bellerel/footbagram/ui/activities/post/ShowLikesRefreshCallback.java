package com.bellerel.footbagram.ui.activities.post;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.ui.fragments.Posts.ShowLikesAndCommentsFragment;
import okhttp3.ResponseBody;
import io.reactivex.observers.DisposableObserver;


/**
 * Errors and completion are ignored. Success sets AppUtils.isProfileSetCache and has the fragment reload its
 * likes.
 */
class ShowLikesRefreshCallback extends DisposableObserver<ResponseBody> {

    final ShowPostItemActivity activity;

    ShowLikesRefreshCallback(ShowPostItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable ex) { }

    @Override
    public void onNext(ResponseBody result) {
        AppUtils.isProfileSetCache = true;
        // Notify ShowLikesAndCommentsFragment to reload likes
        ShowLikesAndCommentsFragment.getInstance().loadLikes();
    }
}
