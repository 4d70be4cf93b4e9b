/*
 * Butter Knife binding that fills the fragment's list and save button fields from the inflated
 * view and sets them back to null on unbind.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;

public class UserProvinceFragment_ViewBinding implements Unbinder {
    private UserProvinceFragment target;

    public UserProvinceFragment_ViewBinding(UserProvinceFragment target, View source) {
        this.target = target;

        // Fails with an exception if the id is missing or the view type differs; the string names
        // the field in that message.
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.relSave = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.relSave, "field 'relSave'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UserProvinceFragment target = this.target;
        // A second unbind throws, because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.relSave = null;
    }
}
