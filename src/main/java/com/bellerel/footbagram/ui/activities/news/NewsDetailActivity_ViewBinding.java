/*
 * Connects each view field of the news detail screen to its view in the inflated layout, and
 * clears those fields again on unbind. The constructor looks up every view by resource id under
 * the given root and casts it to the field's type; unbind sets the same fields to null. Every
 * look-up is required. A layout that lacks an id, or holds a view of a different type, fails at
 * bind time with an exception naming the field from its description string.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.customControll.NewsView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private NewsDetailActivity target;

    public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
        this.target = target;

        target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
        target.imgBookmark = Utils.findRequiredViewAsType(source, R.id.imgBookmark, "field 'imgBookmark'", ImageView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
        target.nestedScrollNews = Utils.findRequiredViewAsType(source, R.id.nestedScrollNews, "field 'nestedScrollNews'", NestedScrollView.class);
        target.fabComment = Utils.findRequiredViewAsType(source, R.id.fabComment, "field 'fabComment'", FloatingActionButton.class);
        // The layout id is NewsView, while the activity field is newsView. Both names must keep
        // matching the layout and the activity.
        target.newsView = Utils.findRequiredViewAsType(source, R.id.NewsView, "field 'newsView'", NewsView.class);
        target.skImageLoading = Utils.findRequiredViewAsType(source, R.id.skImageLoading, "field 'skImageLoading'", SpinKitView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.relLoadingView = Utils.findRequiredViewAsType(source, R.id.relLoadingView, "field 'relLoadingView'", RelativeLayout.class);
        target.cvEmptyView = Utils.findRequiredViewAsType(source, R.id.cvEmptyView, "field 'cvEmptyView'", CardView.class);
    }

    @Override
    public void unbind() {
        NewsDetailActivity target = this.target;
        // A second call throws. The reference is cleared before the fields so that the binding no
        // longer points at the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field is null, so anything that runs later, such as a late
        // callback, must not touch these views.
        target.imgThumb = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appBarLayout = null;
        target.tvTime = null;
        target.tvView = null;
        target.imgBookmark = null;
        target.imgShare = null;
        target.imgPlay = null;
        target.tvSource = null;
        target.nestedScrollNews = null;
        target.fabComment = null;
        target.newsView = null;
        target.skImageLoading = null;
        target.adView = null;
        target.relLoadingView = null;
        target.cvEmptyView = null;
    }
}
