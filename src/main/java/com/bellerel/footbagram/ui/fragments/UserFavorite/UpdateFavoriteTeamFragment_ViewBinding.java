/*
 * Butter Knife binding that fills the fragment's list, save button and swipe layout fields from
 * the view and clears them on unbind.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;

public class UpdateFavoriteTeamFragment_ViewBinding implements Unbinder {
    private UpdateFavoriteTeamFragment target;

    public UpdateFavoriteTeamFragment_ViewBinding(UpdateFavoriteTeamFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the type does not match; the quoted field
        // name appears in that error.
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.relSave = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.relSave, "field 'relSave'", RelativeLayout.class);
        target.swipeView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UpdateFavoriteTeamFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw rather than null the fields twice.
        this.target = null;

        target.recyclerView = null;
        target.relSave = null;
        target.swipeView = null;
    }
}
