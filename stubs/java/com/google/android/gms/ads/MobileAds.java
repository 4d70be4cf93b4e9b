/*
 * Stand-in for Google Mobile Ads' MobileAds (play-services-ads), which no registry here serves:
 * an ad service is not rebuilt. initialize only records the app id; no ad is ever served.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static String applicationId;

    public static void initialize(Context context, String appId) {
        applicationId = appId;
    }
}
