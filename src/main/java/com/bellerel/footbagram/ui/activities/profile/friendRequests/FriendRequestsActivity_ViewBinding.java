/*
 * Butterknife view binding for FriendRequestsActivity. The constructor finds the tab layout and
 * view pager in the given view and assigns them to the activity's fields, failing if either is
 * missing or of the wrong type. unbind sets both fields back to null.
 */
package com.bellerel.footbagram.ui.activities.profile.friendRequests;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class FriendRequestsActivity_ViewBinding implements Unbinder {
    private FriendRequestsActivity target;

    public FriendRequestsActivity_ViewBinding(FriendRequestsActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FriendRequestsActivity target = this.target;
        // A second unbind call throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
