/*
 * Listener for view changes on the image viewer activity's zoomable image; on each change it
 * queries the image's scroll position, zoomed area, current zoom level and whether it is zoomed.
 */
package com.bellerel.footbagram.ui.activities;

import com.bellerel.footbagram.ui.customControll.TouchImageView;

class ImageViewerTouchListener implements TouchImageView.OnTouchImageViewListener {
    final ImageViewerActivity activity;

    ImageViewerTouchListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewChanged() {
        activity.imgSlider.getScrollPosition();
        activity.imgSlider.getZoomedRect();
        activity.imgSlider.getCurrentZoom();
        activity.imgSlider.isZoomed();
    }
}
