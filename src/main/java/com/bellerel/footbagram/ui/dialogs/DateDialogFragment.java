/*
 * Lets the user pick a day, month and year on three number pickers and returns the choice to the
 * fragment that opened it. initViews sets the picker ranges and click listeners. Pressing OK
 * formats the values and delivers them through the target fragment's onActivityResult, while
 * cancel only dismisses. The caller must set a target fragment and request code before the dialog
 * is used.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.bellerel.footbagram.base.BaseDialogFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.utils.DateUtils;

public class DateDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    //region Instances
    private static DateDialogFragment instance;
    Button btnOK;
    Button btnCancel;
    NumberPicker numberPickerDay;
    NumberPicker numberPickerMonth;
    NumberPicker numberPickerYear;
    //endregion

    public static synchronized DateDialogFragment getInstance() {
        if (instance == null)
            instance = new DateDialogFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_date_dialog;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View v) {
        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        numberPickerDay.setMinValue(1);
        numberPickerDay.setMaxValue(31);
        numberPickerMonth.setMinValue(1);
        numberPickerMonth.setMaxValue(12);
        // The year spans 1300 to 1420 with 1380 preselected. Wrapping is off on all three pickers,
        // so scrolling stops at each end of the range.
        numberPickerYear.setMinValue(1300);
        numberPickerYear.setMaxValue(1420);
        numberPickerDay.setWrapSelectorWheel(false);
        numberPickerMonth.setWrapSelectorWheel(false);
        numberPickerYear.setWrapSelectorWheel(false);
        // The month shows entries from DateUtils.months instead of numbers, so that array must
        // hold at least the 12 values of the 1–12 range. getValue still returns the number.
        numberPickerMonth.setDisplayedValues(DateUtils.months);
        numberPickerYear.setValue(1380);

        dialog.setOnKeyListener(new DateDialogKeyListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOK:
                // Values are joined without zero padding: year 1380, month 7 and day 5 give
                // "1380-7-5".
                String date = numberPickerYear.getValue() + "-" + numberPickerMonth.getValue() + "-" + numberPickerDay.getValue();
                Intent intent = new Intent();
                intent.putExtra("Date", date);
                // Returned under the extra key "Date" with RESULT_OK.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }
}
