/*
 * Drives the login ViewPager's auto-advance: each run shows fragment.currentPage, steps it on, and
 * reposts itself to the fragment's handler 6000 ms later.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.support.v4.view.ViewPager;

class AutoScrollTask implements Runnable{
    private final MainLoginFragment fragment;

    AutoScrollTask(MainLoginFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // With pageCount 3, currentPage runs 0, 1, 2, then is reset from 3 back to 0.
        if (fragment.currentPage == fragment.pageCount) {
            fragment.currentPage = 0;
        }
        ViewPager viewPager = fragment.viewPager;
        if (viewPager != null) {
            viewPager.setCurrentItem(fragment.currentPage++, true);
        }
        this.fragment.handler.postDelayed(this, 6000);
    }
}
