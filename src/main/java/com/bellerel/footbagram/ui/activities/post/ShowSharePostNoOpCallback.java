/*
 * An observer for ShowSharePostItemActivity whose three callbacks are all empty, so replies and
 * errors are both dropped and the activity reference is never read.
 */
package com.bellerel.footbagram.ui.activities.post;

import okhttp3.ResponseBody;
import io.reactivex.observers.DisposableObserver;


class ShowSharePostNoOpCallback extends DisposableObserver<ResponseBody> {

    final ShowSharePostItemActivity activity;

    ShowSharePostNoOpCallback(ShowSharePostItemActivity activity) {
        this.activity = activity;
    }

    @Override public void onNext(ResponseBody response) {}

    @Override public void onError(Throwable ex) {}

    @Override public void onComplete() {}
}
