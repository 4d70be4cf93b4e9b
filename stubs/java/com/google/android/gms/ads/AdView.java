/*
 * Stand-in for Google Mobile Ads' AdView (play-services-ads), which no registry here serves: an ad
 * service is not rebuilt. A banner frame usable from XML that never serves an ad: loadAd reports
 * onAdFailedToLoad(ERROR_CODE_NO_FILL) to its listener, after the call returns, as the library
 * reports its answers.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
