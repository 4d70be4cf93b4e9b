/*
 * Stand-in for Google Mobile Ads' AdListener (play-services-ads), which no registry here serves:
 * the callbacks an AdView reports to. Every ad load fails here, so only onAdFailedToLoad is ever
 * called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
