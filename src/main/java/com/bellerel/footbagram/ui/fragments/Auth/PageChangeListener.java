/*
 * Keeps MainLoginFragment.currentPage in step with the ViewPager, so auto-scrolling continues from
 * whichever page is shown, including after a manual swipe; the other callbacks only log.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final MainLoginFragment fragment;

    PageChangeListener(MainLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("TAG", "onPageScrolled: ");
    }

    @Override
    public void onPageSelected(int position) {
        Log.d("TAG", "onPageSelected: ");
        // Selecting page 1 sets currentPage to 2, the next page the auto-scroll task will show.
        fragment.currentPage = position + 1;

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d("TAG", "onPageScrollStateChanged: ");
    }
}
