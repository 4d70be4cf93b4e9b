/*
 * Dialog where the user picks one of four account types by tapping a row, then confirms or
 * cancels. Each tap clears all row selections and the stored type, then marks one row and stores
 * its value from AppUtils.getUserType. OK sends the stored type back to the target fragment as an
 * Intent extra, or shows a toast if nothing is chosen; Cancel reports RESULT_CANCELED. A key
 * listener keeps the back key from closing the dialog, so one of the two buttons has to end it.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseDialogFragment;
import com.bellerel.footbagram.gpas.R;

import app.glide.util.ToastUtils;

public class UserTypeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * 0 means no choice yet; clearSelection resets it to 0.
     */
    private int userType;

    /**
     * Single shared instance handed out by getInstance.
     */
    private static UserTypeDialogFragment instance = null;


    Button btnOK;
    Button btnCancel;
    LinearLayout linFan;
    LinearLayout linPlayer;
    LinearLayout linCoach;
    LinearLayout linClub;

    /**
     * Synchronized so concurrent callers get the same lazily created instance.
     */
    public static synchronized UserTypeDialogFragment getInstance() {
        if (instance == null) {
            instance = new UserTypeDialogFragment();
        }
        return instance;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_type_dialog;
    }

    @Override
    protected void initViews(View v) {


        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        linFan.setOnClickListener(this);
        linPlayer.setOnClickListener(this);
        linCoach.setOnClickListener(this);
        linClub.setOnClickListener(this);

        // do not dismiss dialog when press back key and catch event
        dialog.setOnKeyListener(new UserTypeKeyListener(this));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linFan:
                clearSelection();
                linFan.setSelected(true);
                userType = AppUtils.getUserType.FAN.getValue();
                break;
            case R.id.linPlayer:
                clearSelection();
                linPlayer.setSelected(true);
                userType = AppUtils.getUserType.PLAYER.getValue();
                break;
            case R.id.linCoach:
                clearSelection();
                linCoach.setSelected(true);
                userType = AppUtils.getUserType.COACH.getValue();
                break;
            case R.id.linClub:
                clearSelection();
                linClub.setSelected(true);
                userType = AppUtils.getUserType.CLUB.getValue();
                break;
            case R.id.btnOK:
                // Stays 0 until a row is tapped, so OK without a choice shows the toast and keeps
                // the dialog open.
                if(userType == 0) {
                    ToastUtils.showToast(getContext(), getString(R.string.please_select_one_choose), 2);
                    break;
                }
                Intent i = new Intent();
                i.putExtra("UserType", userType);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
                dismiss();
                break;
            case R.id.btnCancel:
                // No Intent accompanies a cancel; the case then falls through to default, which
                // only breaks.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
                dismiss();
            default:
                break;

        }
    }

    /**
     * Resets every row and the stored type, so at most one row is selected at a time.
     */
    private void clearSelection() {
        linFan.setSelected(false);
        linPlayer.setSelected(false);
        linCoach.setSelected(false);
        linClub.setSelected(false);
        userType = 0;
    }

    @Override
    protected void initData() {

    }
}
