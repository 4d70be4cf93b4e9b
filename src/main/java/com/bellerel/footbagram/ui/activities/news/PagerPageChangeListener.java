/*
 * Keeps the newspaper viewer's toolbar title in step with the pager. The toolbar is named after
 * the newspaper at the selected page.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.support.v4.view.ViewPager;

class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final ZoomableNewsPaperActivity activity;

    PagerPageChangeListener(ZoomableNewsPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position indexes newsPapers directly, so the pages must follow that list's order.
        activity.setToolbarTitle(activity.newsPapers.get(position).getName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
