/*
 * Binds FanInfoFragment's three view fields from an inflated view and clears them again, in the
 * same way as the coach binding. Each lookup fails with an exception naming the field if the id is
 * missing or the view has the wrong type.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class FanInfoFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes any later unbind call throw.
     */
    private FanInfoFragment target;

    public FanInfoFragment_ViewBinding(FanInfoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgSave = Utils.findRequiredViewAsType(source, R.id.imgSave, "field 'imgSave'", AppCompatImageView.class);
        // The field is swipeView, but the layout id it is read from is swipe_view.
        target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FanInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so the binding no longer holds the fragment.
        this.target = null;

        target.recyclerView = null;
        target.imgSave = null;
        target.swipeView = null;
    }
}
