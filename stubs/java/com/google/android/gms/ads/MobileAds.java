/*
 * Stand-in for Google Mobile Ads' MobileAds (play-services-ads), which no registry here serves:
 * an ad service is not rebuilt. initialize does nothing; no ad is ever served.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
