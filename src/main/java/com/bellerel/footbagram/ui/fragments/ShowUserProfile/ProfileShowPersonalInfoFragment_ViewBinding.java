/*
 * Binds the personal-info profile fragment to its inflated layout. The constructor looks up
 * twenty-one views by resource id in a root view and stores each in the fragment's field of the
 * same name, and unbind() later sets those same fields back to null. The fragment's fields must be
 * reachable from this class, which is why it lives in the fragment's package. A binding is
 * one-shot: construct it, use the views, then call unbind() exactly once.
 */
package com.bellerel.footbagram.ui.fragments.ShowUserProfile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;

public class ProfileShowPersonalInfoFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is non-null exactly while the bindings are live, so it doubles as
     * the guard checked in unbind().
     */
    private ProfileShowPersonalInfoFragment target;

    /**
     * Every lookup is required: if source lacks any listed id, or the view there has another
     * class, Butterknife throws and the fragment is left partly filled, so this list must change
     * together with the layout file.
     */
    public ProfileShowPersonalInfoFragment_ViewBinding(ProfileShowPersonalInfoFragment target, View source) {
        this.target = target;

        // Each edit text is paired with the TextInputLayout that wraps it; the quoted string only
        // names the field in Butterknife's error message.
        target.etBirthDate = Utils.findRequiredViewAsType(source, R.id.etBirthDate, "field 'etBirthDate'", AppCompatEditText.class);
        target.inputBirthDate = Utils.findRequiredViewAsType(source, R.id.inputBirthDate, "field 'inputBirthDate'", TextInputLayout.class);
        target.etGender = Utils.findRequiredViewAsType(source, R.id.etGender, "field 'etGender'", AppCompatEditText.class);
        target.inputGender = Utils.findRequiredViewAsType(source, R.id.inputGender, "field 'inputGender'", TextInputLayout.class);
        target.etPassport = Utils.findRequiredViewAsType(source, R.id.etPassport, "field 'etPassport'", AppCompatEditText.class);
        target.inputPassport = Utils.findRequiredViewAsType(source, R.id.inputPassport, "field 'inputPassport'", TextInputLayout.class);
        target.etNationality = Utils.findRequiredViewAsType(source, R.id.etNationality, "field 'etNationality'", AppCompatEditText.class);
        target.inputNationality = Utils.findRequiredViewAsType(source, R.id.inputNationality, "field 'inputNationality'", TextInputLayout.class);
        target.etProvince = Utils.findRequiredViewAsType(source, R.id.etProvince, "field 'etProvince'", AppCompatEditText.class);
        target.inputProvince = Utils.findRequiredViewAsType(source, R.id.inputProvince, "field 'inputProvince'", TextInputLayout.class);
        target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", AppCompatEditText.class);
        target.inputCity = Utils.findRequiredViewAsType(source, R.id.inputCity, "field 'inputCity'", TextInputLayout.class);
        target.etDegree = Utils.findRequiredViewAsType(source, R.id.etDegree, "field 'etDegree'", AppCompatEditText.class);
        target.inputDegree = Utils.findRequiredViewAsType(source, R.id.inputDegree, "field 'inputDegree'", TextInputLayout.class);
        target.etFieldOfStudy = Utils.findRequiredViewAsType(source, R.id.etFieldOfStudy, "field 'etFieldOfStudy'", AppCompatEditText.class);
        target.inputFieldOfStudy = Utils.findRequiredViewAsType(source, R.id.inputFieldOfStudy, "field 'inputFieldOfStudy'", TextInputLayout.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", AppCompatEditText.class);
        target.inputDescription = Utils.findRequiredViewAsType(source, R.id.inputDescription, "field 'inputDescription'", TextInputLayout.class);
        // The last three bindings have no TextInputLayout partner: a LinearLayout, a SpinKitView
        // and a plain TextView.
        target.linPersonalInfo = Utils.findRequiredViewAsType(source, R.id.linPersonalInfo, "field 'linPersonalInfo'", LinearLayout.class);
        target.skPersonalInfoLoading = Utils.findRequiredViewAsType(source, R.id.skPersonalInfoLoading, "field 'skPersonalInfoLoading'", SpinKitView.class);
        target.tvPersonalInfoEmpty = Utils.findRequiredViewAsType(source, R.id.tvPersonalInfoEmpty, "field 'tvPersonalInfoEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileShowPersonalInfoFragment target = this.target;
        // Throwing here makes a second unbind() fail loudly instead of nulling fields on a
        // fragment that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means this binder no longer holds the fragment; the local
        // copy is still used for the steps below.
        this.target = null;

        // Dropping every view reference lets the old view tree be collected; any later use of
        // these fields from the fragment finds null.
        target.etBirthDate = null;
        target.inputBirthDate = null;
        target.etGender = null;
        target.inputGender = null;
        target.etPassport = null;
        target.inputPassport = null;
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
        target.linPersonalInfo = null;
        target.skPersonalInfoLoading = null;
        target.tvPersonalInfoEmpty = null;
    }
}
