/*
 * ButterKnife-style binding that copies nine widgets from an inflated view into
 * CoachInfoFragment's package-private fields and nulls them again on unbind. The constructor looks
 * up each id in source and casts it; a missing view or a view of the wrong type fails with an
 * exception naming the field. Binding is one-shot, so unbind may be called only once per instance.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class CoachInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings have already been cleared.
     */
    private CoachInfoFragment target;

    /**
     * Every field is assigned here, so the fragment's code that uses these views must run after
     * this constructor.
     */
    public CoachInfoFragment_ViewBinding(CoachInfoFragment target, View source) {
        this.target = target;

        target.etCurrentClub = Utils.findRequiredViewAsType(source, R.id.etCurrentClub, "field 'etCurrentClub'", AppCompatEditText.class);
        target.inputCurrentClub = Utils.findRequiredViewAsType(source, R.id.inputCurrentClub, "field 'inputCurrentClub'", TextInputLayout.class);
        target.etPost = Utils.findRequiredViewAsType(source, R.id.etPost, "field 'etPost'", AppCompatEditText.class);
        target.inputPost = Utils.findRequiredViewAsType(source, R.id.inputPost, "field 'inputPost'", TextInputLayout.class);
        target.etLevel = Utils.findRequiredViewAsType(source, R.id.etLevel, "field 'etLevel'", AppCompatEditText.class);
        target.inputLevel = Utils.findRequiredViewAsType(source, R.id.inputLevel, "field 'inputLevel'", TextInputLayout.class);
        target.etHistory = Utils.findRequiredViewAsType(source, R.id.etHistory, "field 'etHistory'", AppCompatEditText.class);
        target.inputHistory = Utils.findRequiredViewAsType(source, R.id.inputHistory, "field 'inputHistory'", TextInputLayout.class);
        target.imgSave = Utils.findRequiredViewAsType(source, R.id.imgSave, "field 'imgSave'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        CoachInfoFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding drops its reference to the
        // fragment even though the local copy is still used below.
        this.target = null;

        target.etCurrentClub = null;
        target.inputCurrentClub = null;
        target.etPost = null;
        target.inputPost = null;
        target.etLevel = null;
        target.inputLevel = null;
        target.etHistory = null;
        target.inputHistory = null;
        target.imgSave = null;
    }
}
