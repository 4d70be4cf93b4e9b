/*
 * Binds ClubInfoFragment's views for ButterKnife and releases them again. The constructor looks up
 * each of the 21 views in the source by id and assigns it to the matching package-visible field of
 * the fragment. unbind clears the target reference and sets every one of those fields to null.
 * Each binding is single-use: calling unbind again throws IllegalStateException.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class ClubInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind; a null value marks a binding that is
     * already released.
     */
    private ClubInfoFragment target;

    public ClubInfoFragment_ViewBinding(ClubInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, using
        // the third argument to name the field in its message.
        target.etClubName = Utils.findRequiredViewAsType(source, R.id.etClubName, "field 'etClubName'", AppCompatEditText.class);
        target.inputClubName = Utils.findRequiredViewAsType(source, R.id.inputClubName, "field 'inputClubName'", TextInputLayout.class);
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", AppCompatEditText.class);
        target.inputNickname = Utils.findRequiredViewAsType(source, R.id.inputNickname, "field 'inputNickname'", TextInputLayout.class);
        target.etFounder = Utils.findRequiredViewAsType(source, R.id.etFounder, "field 'etFounder'", AppCompatEditText.class);
        target.inputFounder = Utils.findRequiredViewAsType(source, R.id.inputFounder, "field 'inputFounder'", TextInputLayout.class);
        target.etOwner = Utils.findRequiredViewAsType(source, R.id.etOwner, "field 'etOwner'", AppCompatEditText.class);
        target.inputOwner = Utils.findRequiredViewAsType(source, R.id.inputOwner, "field 'inputOwner'", TextInputLayout.class);
        target.etManager = Utils.findRequiredViewAsType(source, R.id.etManager, "field 'etManager'", AppCompatEditText.class);
        target.inputManager = Utils.findRequiredViewAsType(source, R.id.inputManager, "field 'inputManager'", TextInputLayout.class);
        target.etEstablishmentDate = Utils.findRequiredViewAsType(source, R.id.etEstablishmentDate, "field 'etEstablishmentDate'", AppCompatEditText.class);
        target.inputEstablishmentDate = Utils.findRequiredViewAsType(source, R.id.inputEstablishmentDate, "field 'inputEstablishmentDate'", TextInputLayout.class);
        target.etStadiumName = Utils.findRequiredViewAsType(source, R.id.etStadiumName, "field 'etStadiumName'", AppCompatEditText.class);
        target.inputStadiumName = Utils.findRequiredViewAsType(source, R.id.inputStadiumName, "field 'inputStadiumName'", TextInputLayout.class);
        target.etCoachName = Utils.findRequiredViewAsType(source, R.id.etCoachName, "field 'etCoachName'", AppCompatEditText.class);
        target.inputCoachName = Utils.findRequiredViewAsType(source, R.id.inputCoachName, "field 'inputCoachName'", TextInputLayout.class);
        target.etShirtColor = Utils.findRequiredViewAsType(source, R.id.etShirtColor, "field 'etShirtColor'", AppCompatEditText.class);
        target.inputShirtColor = Utils.findRequiredViewAsType(source, R.id.inputShirtColor, "field 'inputShirtColor'", TextInputLayout.class);
        target.etClubHistory = Utils.findRequiredViewAsType(source, R.id.etClubHistory, "field 'etClubHistory'", AppCompatEditText.class);
        target.inputClubHistory = Utils.findRequiredViewAsType(source, R.id.inputClubHistory, "field 'inputClubHistory'", TextInputLayout.class);
        // ClubInfoFragment sets a click listener on imgSave in initViews, so this view must be
        // bound before initViews runs.
        target.imgSave = Utils.findRequiredViewAsType(source, R.id.imgSave, "field 'imgSave'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local, so the field can be cleared first and the views still
        // reset through the local.
        ClubInfoFragment target = this.target;
        // A second call finds the target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the unbound views.
        target.etClubName = null;
        target.inputClubName = null;
        target.etNickname = null;
        target.inputNickname = null;
        target.etFounder = null;
        target.inputFounder = null;
        target.etOwner = null;
        target.inputOwner = null;
        target.etManager = null;
        target.inputManager = null;
        target.etEstablishmentDate = null;
        target.inputEstablishmentDate = null;
        target.etStadiumName = null;
        target.inputStadiumName = null;
        target.etCoachName = null;
        target.inputCoachName = null;
        target.etShirtColor = null;
        target.inputShirtColor = null;
        target.etClubHistory = null;
        target.inputClubHistory = null;
        target.imgSave = null;
    }
}
