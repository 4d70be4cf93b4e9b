package com.bellerel.footbagram.ui.activities.post;

import e.R;

/**
 * Fire-and-forget callback: the result, errors and completion are all ignored.
 */
class ShowSharePostNoOpCallback extends c.a.e.a_2<R> {

    final ShowSharePostItemActivity activity;

    ShowSharePostNoOpCallback(ShowSharePostItemActivity activity) {
        this.activity = activity;
    }

    @Override public void a(R response) {}

    @Override public void a(Throwable ex) {}

    @Override public void onComplete() {}
}
