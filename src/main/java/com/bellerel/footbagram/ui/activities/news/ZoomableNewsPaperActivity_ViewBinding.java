/*
 * Binds the zoomable newspaper screen's spinner, toolbar, pager and two arrow images from the
 * layout by id, and clears them on unbind. Each look-up is required and fails with an exception
 * naming the field if the id is missing or the view has a different type. A second unbind throws
 * because target is already null.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.customControll.ExtendedViewPager;

public class ZoomableNewsPaperActivity_ViewBinding implements Unbinder {
    private ZoomableNewsPaperActivity target;

    public ZoomableNewsPaperActivity_ViewBinding(ZoomableNewsPaperActivity target, View source) {
        this.target = target;

        target.skImageLoading = Utils.findRequiredViewAsType(source, R.id.skImageLoading, "field 'skImageLoading'", SpinKitView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The layout must use the ExtendedViewPager type at this id, or the typed look-up fails.
        target.exViewPager = Utils.findRequiredViewAsType(source, R.id.exViewPager, "field 'exViewPager'", ExtendedViewPager.class);
        target.imgArrowLeft = Utils.findRequiredViewAsType(source, R.id.imgArrowLeft, "field 'imgArrowLeft'", ImageView.class);
        target.imgArrowRight = Utils.findRequiredViewAsType(source, R.id.imgArrowRight, "field 'imgArrowRight'", ImageView.class);
    }

    @Override
    public void unbind() {
        ZoomableNewsPaperActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above catches any repeat call.
        this.target = null;

        target.skImageLoading = null;
        target.toolbar = null;
        target.exViewPager = null;
        target.imgArrowLeft = null;
        target.imgArrowRight = null;
    }
}
