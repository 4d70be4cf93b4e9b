/*
 * Stand-in for Google Mobile Ads' AdListener (play-services-ads), which no registry here serves:
 * the callbacks of a banner or an interstitial; the stand-ins only ever report
 * onAdFailedToLoad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
