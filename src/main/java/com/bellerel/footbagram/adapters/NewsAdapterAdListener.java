package com.bellerel.footbagram.adapters;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Hears how the banner of a news-list ad row fared. The row keeps its place either way; an empty
 * banner takes no height.
 */
class NewsAdapterAdListener extends AdListener {
    final NewsAdapter adapter;

    NewsAdapterAdListener(NewsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded() {
        Log.d("NewsAdapter", "banner loaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("NewsAdapter", "no banner: " + errorCode);
    }
}
