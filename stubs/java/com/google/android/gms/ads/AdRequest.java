/*
 * Stand-in for Google Mobile Ads' AdRequest (play-services-ads), which no registry here serves:
 * an ad service is not rebuilt. A request carries nothing; it is only handed to AdView.loadAd.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    /** The library's code for "the request went through, but there is no ad to show". */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
