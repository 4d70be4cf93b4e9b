/*
 * Binds MatchOverViewFragment's recyclerView and swipeView to the layout views with ids
 * recyclerView and swipe_view, and clears both on unbind. Each lookup is required and fails when
 * the view is missing or has a different type.
 */
package com.bellerel.footbagram.ui.fragments.MatchDetail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class MatchOverViewFragment_ViewBinding implements Unbinder {
    private MatchOverViewFragment target;

    public MatchOverViewFragment_ViewBinding(MatchOverViewFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MatchOverViewFragment target = this.target;
        // target is cleared before the fields, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeView = null;
    }
}
