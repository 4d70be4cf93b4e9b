/*
 * Butter Knife binding for DateDialogFragment. It fills the fragment's OK and cancel buttons and
 * its day, month and year pickers from the inflated view by id, and sets them to null on unbind.
 * Each lookup throws if the id is absent or the view is not the expected type, with the quoted
 * field name in the error message. unbind may run only once per binding, and a second call throws
 * IllegalStateException because the target was already cleared.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class DateDialogFragment_ViewBinding implements Unbinder {
  private DateDialogFragment target;

  public DateDialogFragment_ViewBinding(DateDialogFragment target, View source) {
    this.target = target;

    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.numberPickerDay = Utils.findRequiredViewAsType(source, R.id.numberPickerDay, "field 'numberPickerDay'", NumberPicker.class);
    target.numberPickerMonth = Utils.findRequiredViewAsType(source, R.id.numberPickerMonth, "field 'numberPickerMonth'", NumberPicker.class);
    target.numberPickerYear = Utils.findRequiredViewAsType(source, R.id.numberPickerYear, "field 'numberPickerYear'", NumberPicker.class);
  }

  @Override
  public void unbind() {
    DateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOK = null;
    target.btnCancel = null;
    target.numberPickerDay = null;
    target.numberPickerMonth = null;
    target.numberPickerYear = null;
  }
}
