/*
 * Binds the views of ProfilePersonalInfoFragment's layout to its package-visible fields, and
 * clears them again. The constructor looks up each view by id in the inflated source view, casts
 * it to the field's type and assigns it directly, which it can do only because it sits in the
 * fragment's package. unbind is meant to run once after binding. It drops the fragment reference
 * first, then nulls each field it set, so the fragment holds no references into the released view
 * hierarchy.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;

public class ProfilePersonalInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null afterwards marks the bindings as cleared.
     */
    private ProfilePersonalInfoFragment target;

    /**
     * findRequiredViewAsType throws if an id is absent from source or its view has another type,
     * and the quoted field name appears in that exception's message. A layout change therefore
     * fails here at bind time, not later as a NullPointerException inside the fragment.
     */
    public ProfilePersonalInfoFragment_ViewBinding(ProfilePersonalInfoFragment target, View source) {
        this.target = target;

        // Every view field of the fragment is assigned here, including the title text views and
        // both radio groups; each lookup is independent, so their order does not matter.
        target.imgSave = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgSave, "field 'imgSave'", AppCompatImageView.class);
        target.etFirstName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", AppCompatEditText.class);
        target.inputFirstName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inputFirstName, "field 'inputFirstName'", TextInputLayout.class);
        target.etLastName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", AppCompatEditText.class);
        target.inputLastName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inputLastName, "field 'inputLastName'", TextInputLayout.class);
        target.etBirthDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etBirthDate, "field 'etBirthDate'", AppCompatEditText.class);
        target.inputBirthDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inputBirthDate, "field 'inputBirthDate'", TextInputLayout.class);
        target.tvGenderTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvGenderTitle, "field 'tvGenderTitle'", AppCompatTextView.class);
        target.rbMale = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rbMale, "field 'rbMale'", AppCompatRadioButton.class);
        target.rbFemale = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rbFemale, "field 'rbFemale'", AppCompatRadioButton.class);
        // The groups are bound alongside their buttons because the fragment reads and sets the
        // checked state through the group.
        target.rgGender = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
        target.tvPassportTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvPassportTitle, "field 'tvPassportTitle'", AppCompatTextView.class);
        target.rbHavePassport = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rbHavePassport, "field 'rbHavePassport'", AppCompatRadioButton.class);
        target.rbDoNotHavePassport = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rbDoNotHavePassport, "field 'rbDoNotHavePassport'", AppCompatRadioButton.class);
        target.rgPassport = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rgPassport, "field 'rgPassport'", RadioGroup.class);
        target.etNationality = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etNationality, "field 'etNationality'", AppCompatEditText.class);
        target.inputNationality = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inputNationality, "field 'inputNationality'", TextInputLayout.class);
        target.etProvince = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etProvince, "field 'etProvince'", AppCompatEditText.class);
        target.inputProvince = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inputProvince, "field 'inputProvince'", TextInputLayout.class);
        target.etCity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", AppCompatEditText.class);
        target.inputCity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inputCity, "field 'inputCity'", TextInputLayout.class);
        target.etDegree = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etDegree, "field 'etDegree'", AppCompatEditText.class);
        target.inputDegree = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inputDegree, "field 'inputDegree'", TextInputLayout.class);
        target.etFieldOfStudy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etFieldOfStudy, "field 'etFieldOfStudy'", AppCompatEditText.class);
        target.inputFieldOfStudy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inputFieldOfStudy, "field 'inputFieldOfStudy'", TextInputLayout.class);
        target.etDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", AppCompatEditText.class);
        target.inputDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inputDescription, "field 'inputDescription'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the reference to a local before clearing the field, so the nulling below still
        // has a target after this.target is reset.
        ProfilePersonalInfoFragment target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call is caught by the check above.
        this.target = null;

        // Each field set in the constructor is set back to null here, one for one, so a field
        // added to one list must also be added to the other.
        target.imgSave = null;
        target.etFirstName = null;
        target.inputFirstName = null;
        target.etLastName = null;
        target.inputLastName = null;
        target.etBirthDate = null;
        target.inputBirthDate = null;
        target.tvGenderTitle = null;
        target.rbMale = null;
        target.rbFemale = null;
        target.rgGender = null;
        target.tvPassportTitle = null;
        target.rbHavePassport = null;
        target.rbDoNotHavePassport = null;
        target.rgPassport = null;
        target.etNationality = null;
        target.inputNationality = null;
        target.etProvince = null;
        target.inputProvince = null;
        target.etCity = null;
        target.inputCity = null;
        target.etDegree = null;
        target.inputDegree = null;
        target.etFieldOfStudy = null;
        target.inputFieldOfStudy = null;
        target.etDescription = null;
        target.inputDescription = null;
    }
}
