/*
 * Butterknife view binding for SendOrRecieveRequestFragment. The constructor finds the recycler
 * view and the swipe refresh layout in the given view and assigns them to the fragment, failing if
 * either is missing or of the wrong type. unbind sets both back to null.
 */
package com.bellerel.footbagram.ui.activities.profile.friendRequests;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class SendOrRecieveRequestFragment_ViewBinding implements Unbinder {
    private SendOrRecieveRequestFragment target;

    public SendOrRecieveRequestFragment_ViewBinding(SendOrRecieveRequestFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SendOrRecieveRequestFragment target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeView = null;
    }
}
