package com.bellerel.footbagram.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.glide.callback.ValueCallback;

/**
 * Runs a screen's banner with the screen's lifecycle: the ad is requested when the screen is
 * created, paused and resumed with it and released when it is destroyed. A loaded banner is shown
 * and the screen's callback hears of it; a banner that gets no ad is hidden. One instance serves
 * the screen in front: getInstance points it at that screen's banner, so the screen can remove
 * the observer it added with a second getInstance call.
 */
public class adMobBanner implements LifecycleObserver {

    private static adMobBanner instance;
    private AdView adView;
    private ValueCallback<Object> onLoaded;

    private adMobBanner() {
    }

    public static adMobBanner getInstance(AdView adView, Context context, ValueCallback<Object> onLoaded) {
        if (instance == null)
            instance = new adMobBanner();
        instance.adView = adView;
        instance.onLoaded = onLoaded;
        return instance;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void load() {
        adView.setAdListener(new BannerListener(adView, onLoaded));
        adView.loadAd(new AdRequest.Builder().build());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume() {
        adView.resume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause() {
        adView.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        adView.destroy();
    }

    private static class BannerListener extends AdListener {
        private final AdView adView;
        private final ValueCallback<Object> onLoaded;

        BannerListener(AdView adView, ValueCallback<Object> onLoaded) {
            this.adView = adView;
            this.onLoaded = onLoaded;
        }

        @Override
        public void onAdLoaded() {
            adView.setVisibility(View.VISIBLE);
            if (onLoaded != null)
                onLoaded.onValue(adView);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            adView.setVisibility(View.GONE);
        }
    }
}
