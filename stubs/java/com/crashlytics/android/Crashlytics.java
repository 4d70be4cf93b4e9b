/*
 * Stand-in for Crashlytics (com.crashlytics.android), which no registry here serves: a crash
 * reporting service is not rebuilt. It keeps the custom keys the app sets, in memory, and sends
 * nothing.
 */
package com.crashlytics.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final Map<String, String> keys = new ConcurrentHashMap<>();

    public static void setString(String key, String value) {
        keys.put(key, value == null ? "" : value);
    }
}
