/*
 * Dialog for reporting a post or a user. The user picks one of five report options, and the fifth
 * swaps the option group for a free-text field through a chain of fade animations. The target id,
 * position and action type come from the fragment arguments. On OK, the choice goes to the target
 * fragment via onActivityResult or to the host through OnDataPass, depending on the action type.
 * The selected option survives recreation through saved instance state.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.bellerel.footbagram.base.BaseDialogFragment;
import com.bellerel.footbagram.gpas.R;

import app.glide.util.EmptyUtils;
import app.glide.util.ToastUtils;

public class ReportFragment extends BaseDialogFragment implements View.OnClickListener {
    // View
    Button btnOK;
    Button btnCancel;
    AppCompatRadioButton rbOpt1;
    AppCompatRadioButton rbOpt2;
    AppCompatRadioButton rbOpt3;
    AppCompatRadioButton rbOpt4;
    AppCompatRadioButton rbOpt5;
    RadioGroup rgReportType;
    AppCompatEditText etReportText;

    // data
    private String reportTargetId;
    private String position;
    private String actionType;
    /**
     * Set in onAttach only when the host context implements OnDataPass, and used only for the
     * user_report action.
     */
    private OnDataPass dataListener;

    private int reportType = 1; // selected report option, 1 to 5

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement the interface only logs the cast failure, which leaves
        // dataListener null.
        try {
            dataListener = (OnDataPass) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_dialog;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // Without arguments the three strings stay null.
        if (args != null) {
            reportTargetId = args.getString("id");
            position = args.getString("position");
            actionType = args.getString("action_type");
        }
    }

    @Override
    protected void initViews(View v) {

        reportType = 1;

        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        rbOpt1.setOnClickListener(this);
        rbOpt2.setOnClickListener(this);
        rbOpt3.setOnClickListener(this);
        rbOpt4.setOnClickListener(this);
        rbOpt5.setOnClickListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("report_type", reportType);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current value when the key is absent.
            reportType = savedInstanceState.getInt("report_type", reportType);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.rbOpt1:
                    reportType = 1;
                    break;
                case R.id.rbOpt2:
                    reportType = 2;
                    break;
                case R.id.rbOpt3:
                    reportType = 3;
                    break;
                case R.id.rbOpt4:
                    reportType = 4;
                    break;
                case R.id.rbOpt5:

                    // Choosing the fifth option fades the option group out to the right; the end
                    // callback hides it, then shows and focuses the text field.
                    reportType = 5;
                    YoYo.with(Techniques.FadeOutRight)
                            .duration(300)
                            .onEnd(new ReportTypeHideCallback(this))
                            .playOn(rgReportType);

                    break;
                case R.id.btnOK:


                    // Only the fifth option requires non-empty text; the other options may submit
                    // an empty string.
                    if (reportType == 5 && EmptyUtils.isEmpty(etReportText.getText().toString())) {
                        // Shows a short warning toast and returns, so the dialog stays open.
                        ToastUtils.showToast(getContext(), "\u0644\u0637\u0641\u0627 \u062f\u0644\u06cc\u0644 \u0634\u06a9\u0627\u06cc\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f!", 2);
                        return;
                    }

                    // post_report results go back to the target fragment as an Intent under its
                    // request code, and user_report results go to the host through OnDataPass; any
                    // other action type just dismisses.
                    if (actionType.equals("post_report")) {
                        Intent i = new Intent();
                        i.putExtra("report_type", reportType);
                        i.putExtra("report_text", etReportText.getText().toString());
                        i.putExtra("id", reportTargetId);
                        i.putExtra("position", position);
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
                    } else if (actionType.equals("user_report")) {
                        dataListener.onReportSubmitted(reportType, etReportText.getText().toString(), reportTargetId);
                    }

                    dismiss();
                    break;
                case R.id.btnCancel:
                    dismiss();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ToastUtils.showToast(getContext(), getString(R.string.ERROR), 3);
            e.printStackTrace();
            dismiss();
        }
    }

    /**
     * Callback the host implements to receive user reports: the option number, the entered text
     * and the target id.
     */
    public interface OnDataPass {
        void onReportSubmitted(int report_type, String report_text, String targetUserId);
    }
}
