/*
 * Shows the NewsFragment tutorial unless the Hawk flag is already true; NewsFragmentTapListener
 * sets that flag when the sequence finishes, and a missing flag reads as false.
 */
package com.bellerel.footbagram.ui.fragments.News;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

class NewsFragmentTutorialTask implements Runnable {
    final NewsFragment fragment;

    NewsFragmentTutorialTask(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        //show the tutorial until it has been finished once
        if (!Hawk.get(AppUtils.tapTargetMainNewsKey, false)) {
            fragment.showTutorial();
        }
    }
}
