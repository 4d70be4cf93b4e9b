/*
 * Butter Knife binding that finds the list, save button and swipe layout in the inflated view and
 * stores them in the fragment's fields; unbind sets them back to null.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;

public class FavoriteTeamFragment_ViewBinding implements Unbinder {
    private FavoriteTeamFragment target;

    public FavoriteTeamFragment_ViewBinding(FavoriteTeamFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name is used
        // in that error message.
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.relSave = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.relSave, "field 'relSave'", RelativeLayout.class);
        target.swipeView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FavoriteTeamFragment target = this.target;
        // A second unbind fails at once, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.relSave = null;
        target.swipeView = null;
    }
}
