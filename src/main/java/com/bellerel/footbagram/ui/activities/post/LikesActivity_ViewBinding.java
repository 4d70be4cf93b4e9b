/*
 * Fills LikesActivity's list and refresh views from the inflated layout when constructed, and
 * clears them again on unbind. A second unbind throws.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class LikesActivity_ViewBinding implements Unbinder {
    private LikesActivity activity;

    public LikesActivity_ViewBinding(LikesActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType fails with the given field description when the id is missing or
        // has another type, so the layout must contain both views.
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LikesActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the activity reference marks the binding as spent, which makes any later
            // unbind throw.
            this.activity = null;
            activity.recyclerView = null;
            activity.swipeView = null;
        }
    }
}
