/*
 * Reacts to any item selection by scheduling a reload of the NewsFragment's slides one second
 * later, through NewsFragmentRefreshTask.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.os.Handler;

import app.glide.callback.PositionCallback;

class NewsFragmentCallback implements PositionCallback<Object> {
    final NewsFragment fragment;

    NewsFragmentCallback(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Integer getItemPosition, Object data) {
        // The position and the data are ignored, and the Handler posts to the looper of the thread
        // that made the call.
        new Handler().postDelayed(new NewsFragmentRefreshTask(this), 1000);
    }
}
