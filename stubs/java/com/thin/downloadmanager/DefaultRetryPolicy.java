// Stand-in for ThinDownloadManager's DefaultRetryPolicy (com.thin.downloadmanager), not served
// here: the connect/read timeout of the first attempt, how many times a failed download is tried
// again, and by how much the timeout grows before each new try (timeout += timeout * multiplier).
package com.thin.downloadmanager;

public class DefaultRetryPolicy {
    final int initialTimeoutMs;
    final int maxRetries;
    final float backoffMultiplier;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.initialTimeoutMs = initialTimeoutMs;
        this.maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
