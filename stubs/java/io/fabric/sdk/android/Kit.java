/*
 * Stand-in for Fabric's Kit (io.fabric.sdk.android), which no registry here serves: a crash
 * reporting service is not rebuilt; this is only the type the app hands to Fabric.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
