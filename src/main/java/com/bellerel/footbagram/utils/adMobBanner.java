package com.bellerel.footbagram.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.glide.callback.ValueCallback;

/**
 * Loads a screen's banner while the screen lives: added to the screen's lifecycle, it asks for an
 * ad when the screen is created, and tells onLoaded (if any) once an ad has arrived. One instance
 * serves the app; each getInstance call hands it the current screen's banner and callback.
 */
public class adMobBanner implements LifecycleObserver {

    private static adMobBanner instance;
    private AdView adView;
    private ValueCallback<Object> onLoaded;

    private adMobBanner() {
    }

    public static synchronized adMobBanner getInstance(AdView adView, Context context, ValueCallback<Object> onLoaded) {
        if (instance == null) {
            instance = new adMobBanner();
        }
        instance.adView = adView;
        instance.onLoaded = onLoaded;
        return instance;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadAd() {
        final ValueCallback<Object> callback = onLoaded;
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (callback != null) callback.onValue(null);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
