package com.bellerel.footbagram.ui.fragments.News;

class NewsFragmentSliderTask implements Runnable {
    final NewsFragment fragment;

    NewsFragmentSliderTask(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        //reset page index if we arrive to fragment count
        if (fragment.pageIndex == fragment.slideCount)
            fragment.pageIndex = 0;

        //scroll to next fragment
        if (fragment.viewPagerSlider != null)
            fragment.viewPagerSlider.setCurrentItem(fragment.pageIndex++, true);

        //re-fire handler action after delay
        fragment.sliderHandler.postDelayed(this, 6000L);
    }
}
