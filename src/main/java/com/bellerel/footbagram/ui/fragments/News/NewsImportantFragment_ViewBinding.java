/*
 * Connects NewsImportantFragment's RecyclerView and SwipeRefreshLayout fields to its layout and
 * clears them on unbind. The fragment's initList and loadPage depend on both fields, so those must
 * run between binding and unbinding.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.bellerel.footbagram.gpas.R;

public class NewsImportantFragment_ViewBinding implements Unbinder {
    private NewsImportantFragment target;

    public NewsImportantFragment_ViewBinding(NewsImportantFragment importantFragment, View view) {
        target = importantFragment;

        importantFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The field is named swipeView, but the layout id it is bound to is swipe_view.
        importantFragment.swipeView = Utils.findRequiredViewAsType(view, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewsImportantFragment importantFragment = target;
        // Throws on a second unbind because target was nulled by the first one.
        if (importantFragment == null)
            throw new IllegalStateException("Bindings already cleared.");

        target = null;
        importantFragment.recyclerView = null;
        importantFragment.swipeView = null;
    }
}
