/*
 * Connects NewsFriendsFragment's RecyclerView field to the layout view with id recyclerView and
 * clears it on unbind.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.bellerel.footbagram.gpas.R;

public class NewsFriendsFragment_ViewBinding implements Unbinder {
    private NewsFriendsFragment target;

    public NewsFriendsFragment_ViewBinding(NewsFriendsFragment friendsFragment, View view) {
        target = friendsFragment;

        friendsFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws, so each binding can be released only once.
        NewsFriendsFragment friendsFragment = target;
        if (friendsFragment == null)
            throw new IllegalStateException("Bindings already cleared.");

        target = null;
        friendsFragment.recyclerView = null;
    }
}
