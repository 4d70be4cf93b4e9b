/*
 * Stand-in for Google Mobile Ads' AdRequest (play-services-ads), which no registry here serves: a
 * request carries nothing, since no ad service is asked. ERROR_CODE_NO_FILL is the code the
 * stand-in AdView and InterstitialAd report.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
