package com.bellerel.footbagram.utils;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.bellerel.footbagram.gpas.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.ref.WeakReference;

import app.glide.callback.ValueCallback;

/**
 * Shows a full-screen ad when a screen is created and tells the screen when it may go on: after
 * the ad is closed, or at once when no ad could be had. One instance serves the screen in front:
 * getInstance points it at that screen, so the screen can remove the observer it added with a
 * second getInstance call. The screen is held weakly, since the instance outlives it, and an ad
 * answering after its screen is gone is ignored.
 */
public class adMobInterstitial implements LifecycleObserver {

    private static adMobInterstitial instance;
    private WeakReference<Activity> activity;
    private ValueCallback<Object> onDone;
    private InterstitialAd interstitialAd;
    private WeakReference<Activity> adScreen;

    private adMobInterstitial() {
    }

    public static adMobInterstitial getInstance(Activity activity, ValueCallback<Object> onDone) {
        if (instance == null)
            instance = new adMobInterstitial();
        instance.activity = new WeakReference<>(activity);
        instance.onDone = onDone;
        return instance;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void load() {
        Activity screen = activity.get();
        if (screen == null)
            return;
        final InterstitialAd ad = new InterstitialAd(screen);
        final ValueCallback<Object> done = onDone;
        ad.setAdUnitId(screen.getString(R.string.admob_interstitial_unit_id));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ad.show();
            }

            @Override
            public void onAdClosed() {
                goOn(ad, done);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                goOn(ad, done);
            }
        });
        interstitialAd = ad;
        adScreen = activity;
        ad.loadAd(new AdRequest.Builder().build());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void release(LifecycleOwner owner) {
        if (adScreen != null && adScreen.get() == owner)
            interstitialAd = null;
    }

    /**
     * Only the ad of a screen still alive lets that screen go on.
     */
    private void goOn(InterstitialAd ad, ValueCallback<Object> done) {
        if (ad == interstitialAd && done != null)
            done.onValue(null);
    }
}
