/*
 * Connects NewsFragment's five view fields to views in its inflated layout and clears them again
 * on unbind. The constructor fills the fields, and unbind nulls them, so fragment code that
 * touches these views after unbind would find null.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.bellerel.footbagram.gpas.R;
import com.rd.PageIndicatorView;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    public NewsFragment_ViewBinding(NewsFragment newsFragment, View view) {
        target = newsFragment;

        // Each lookup throws if the id is missing from the layout or the view is not of the stated
        // class. The quoted field name is used in that error message.
        newsFragment.viewPagerSlider = Utils.findRequiredViewAsType(view, R.id.viewPagerSlider, "field 'viewPagerSlider'", ViewPager.class);
        newsFragment.pageIndicatorView = Utils.findRequiredViewAsType(view, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
        newsFragment.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        newsFragment.tabLayoutNews = Utils.findRequiredViewAsType(view, R.id.tabLayoutNews, "field 'tabLayoutNews'", TabLayout.class);
        newsFragment.viewPagerNews = Utils.findRequiredViewAsType(view, R.id.viewPagerNews, "field 'viewPagerNews'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewsFragment newsFragment = target;
        // Clearing target first makes a second unbind throw instead of silently doing nothing.
        if (newsFragment == null)
            throw new IllegalStateException("Bindings already cleared.");

        target = null;
        newsFragment.viewPagerSlider = null;
        newsFragment.pageIndicatorView = null;
        newsFragment.toolbarTitle = null;
        newsFragment.tabLayoutNews = null;
        newsFragment.viewPagerNews = null;
    }
}
