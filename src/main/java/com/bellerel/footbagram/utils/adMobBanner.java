package com.bellerel.footbagram.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Map;
import java.util.WeakHashMap;

import app.glide.callback.ValueCallback;

/**
 * Runs a screen's banner with the screen's lifecycle: the ad is requested when the screen is
 * created, paused and resumed with it and released when it is destroyed. A loaded banner is shown
 * and the screen's callback hears of it; a banner that gets no ad is hidden. A screen gets the
 * same instance from each getInstance call, pointed at the banner and callback given last, so it
 * can remove the observer it added with a second call (made once its views are unbound, which
 * also lets go of the banner).
 */
public class adMobBanner implements LifecycleObserver {

    private static final Map<Context, adMobBanner> instances = new WeakHashMap<>();
    private AdView adView;
    private ValueCallback<Object> onLoaded;

    private adMobBanner() {
    }

    public static adMobBanner getInstance(AdView adView, Context context, ValueCallback<Object> onLoaded) {
        adMobBanner instance = instances.get(context);
        if (instance == null) {
            instance = new adMobBanner();
            instances.put(context, instance);
        }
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
