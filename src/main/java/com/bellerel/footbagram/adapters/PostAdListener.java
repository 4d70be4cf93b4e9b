package com.bellerel.footbagram.adapters;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Hears the banner rows of the post list. The row keeps its place whether or not an ad arrives,
 * so the answer is only logged.
 */
class PostAdListener extends AdListener {
    final PostAdapter adapter;

    PostAdListener(PostAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded() {
        Log.d("PostAdapter", "banner row: ad loaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("PostAdapter", "banner row: no ad, error " + errorCode);
    }
}
