package com.bellerel.footbagram.adapters;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Hears how the banner of a newspaper-list ad row fared. The row keeps its place either way; an
 * empty banner takes no height.
 */
class NewsAdListener extends AdListener {
    final NewsPaperAdapter adapter;

    NewsAdListener(NewsPaperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded() {
        Log.d("NewsPaperAdapter", "banner loaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("NewsPaperAdapter", "no banner: " + errorCode);
    }
}
