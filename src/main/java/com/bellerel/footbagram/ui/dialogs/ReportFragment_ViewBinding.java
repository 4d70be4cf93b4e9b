/*
 * Butter Knife view binding for ReportFragment. The constructor looks up each required view in the
 * inflated layout by id and assigns it to the fragment's field, and unbind clears the same fields.
 * findRequiredViewAsType throws with the field name when an id is missing or has the wrong type,
 * so the layout must contain every listed view. unbind can run once; a second call throws because
 * the target reference is already cleared.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class ReportFragment_ViewBinding implements Unbinder {
    private ReportFragment target;
    public ReportFragment_ViewBinding(ReportFragment target, View source) {
        this.target = target;
        target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.rbOpt1 = Utils.findRequiredViewAsType(source, R.id.rbOpt1, "field 'rbOpt1'", AppCompatRadioButton.class);
        target.rbOpt2 = Utils.findRequiredViewAsType(source, R.id.rbOpt2, "field 'rbOpt2'", AppCompatRadioButton.class);
        target.rbOpt3 = Utils.findRequiredViewAsType(source, R.id.rbOpt3, "field 'rbOpt3'", AppCompatRadioButton.class);
        target.rbOpt4 = Utils.findRequiredViewAsType(source, R.id.rbOpt4, "field 'rbOpt4'", AppCompatRadioButton.class);
        target.rbOpt5 = Utils.findRequiredViewAsType(source, R.id.rbOpt5, "field 'rbOpt5'", AppCompatRadioButton.class);
        target.rgReportType = Utils.findRequiredViewAsType(source, R.id.rgReportType, "field 'rgReportType'", RadioGroup.class);
        target.etReportText = Utils.findRequiredViewAsType(source, R.id.etReportText, "field 'etReportText'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        ReportFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind hit the check above.
        this.target = null;
        // Nulling the fields drops the fragment's references to the view tree once the views are
        // gone.
        target.btnOK = null;
        target.btnCancel = null;
        target.rbOpt1 = null;
        target.rbOpt2 = null;
        target.rbOpt3 = null;
        target.rbOpt4 = null;
        target.rbOpt5 = null;
        target.rgReportType = null;
        target.etReportText = null;
    }
}
