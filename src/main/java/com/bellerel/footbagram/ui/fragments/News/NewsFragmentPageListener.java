/*
 * Keeps the NewsFragment's pageIndex in step with manual swipes, so the automatic slider carries
 * on from the page the user chose.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.support.v4.view.ViewPager;

class NewsFragmentPageListener implements  ViewPager.OnPageChangeListener {
    final NewsFragment fragment;

    NewsFragmentPageListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int i) {
        // pageIndex holds the next page the slider will show. Selecting page 2 stores 3, and
        // NewsFragmentSliderTask wraps it back to 0 once it equals slideCount.
        fragment.pageIndex = i + 1;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
