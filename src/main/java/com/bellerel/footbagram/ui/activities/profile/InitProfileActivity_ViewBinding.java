/*
 * Connects InitProfileActivity's @BindView fields to views in an inflated layout, and later clears
 * them. The constructor looks up each of the thirteen ids in source and assigns the view to the
 * matching field. unbind sets every one of those fields back to null and drops the target. unbind
 * may run only once: a second call finds target null and throws IllegalStateException.
 */
package com.bellerel.footbagram.ui.activities.profile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

public class InitProfileActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind sets it to null.
     */
    private InitProfileActivity target;

    public InitProfileActivity_ViewBinding(InitProfileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from source or the view is of a
        // different class. The quoted field name identifies the field in that error.
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
        target.relAvatar = Utils.findRequiredViewAsType(source, R.id.relAvatar, "field 'relAvatar'", RelativeLayout.class);
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", AppCompatEditText.class);
        target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.inputFirstName, "field 'inputFirstName'", TextInputLayout.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", AppCompatEditText.class);
        target.inputLastName = Utils.findRequiredViewAsType(source, R.id.inputLastName, "field 'inputLastName'", TextInputLayout.class);
        target.linNameHolder = Utils.findRequiredViewAsType(source, R.id.linNameHolder, "field 'linNameHolder'", LinearLayout.class);
        target.linFan = Utils.findRequiredViewAsType(source, R.id.linFan, "field 'linFan'", LinearLayout.class);
        target.linPlayer = Utils.findRequiredViewAsType(source, R.id.linPlayer, "field 'linPlayer'", LinearLayout.class);
        target.linCoach = Utils.findRequiredViewAsType(source, R.id.linCoach, "field 'linCoach'", LinearLayout.class);
        target.linClub = Utils.findRequiredViewAsType(source, R.id.linClub, "field 'linClub'", LinearLayout.class);
        target.relNext = Utils.findRequiredViewAsType(source, R.id.relNext, "field 'relNext'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InitProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the binding stops referencing the
        // activity and a later unbind call fails fast.
        this.target = null;

        target.tvHeader = null;
        target.imgAvatar = null;
        target.relAvatar = null;
        target.etFirstName = null;
        target.inputFirstName = null;
        target.etLastName = null;
        target.inputLastName = null;
        target.linNameHolder = null;
        target.linFan = null;
        target.linPlayer = null;
        target.linCoach = null;
        target.linClub = null;
        target.relNext = null;
    }
}
