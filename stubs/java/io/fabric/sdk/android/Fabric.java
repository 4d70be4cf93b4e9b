/*
 * Stand-in for Fabric (io.fabric.sdk.android), which no registry here serves: a crash reporting
 * service is not rebuilt. It reports nothing anywhere. Only the members the app calls.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Fabric fabric) {
        return fabric;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}
