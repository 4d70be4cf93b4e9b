/*
 * Stand-in for Crashlytics (com.crashlytics.android), which no registry here serves: a crash
 * reporting service is not rebuilt. It sends nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public static void setString(String key, String value) {
    }
}
