/*
 * Shows a reusable title/message dialog with an OK button and an optional cancel button, and
 * reports the choice through a callback. Callers get the shared instance from getInstance, which
 * also installs the callback, then call showWithArgs to store the texts. initViews copies those
 * texts onto the bound views, falling back to the ok and cancel string resources for empty button
 * labels. A click dismisses the dialog first and then notifies the callback.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bellerel.footbagram.base.BaseDialogFragment;
import com.bellerel.footbagram.gpas.R;

import app.glide.callback.TwoWayCallback;
import app.glide.util.EmptyUtils;

public class AlertDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    //region Instances
    private static AlertDialogFragment instance;
    /**
     * Static, so every getInstance call replaces the callback for the one shared dialog, and the
     * latest caller receives all clicks.
     */
    private static TwoWayCallback<Object, Object> listener;
    private String title, message, okText, cancelText;
    private boolean showCancel;
    TextView tvTitle;
    TextView tvText;
    Button btnOK;
    Button btnCancel;
    //endregion

    public static synchronized AlertDialogFragment getInstance(TwoWayCallback<Object, Object> twoWayCallback) {
        listener = twoWayCallback;
        if (instance == null)
            instance = new AlertDialogFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alert_dialog;
    }

    @Override
    protected void initViews(View v) {
        tvTitle.setText(EmptyUtils.isEmpty(title) ? "" : title);
        tvText.setText(EmptyUtils.isEmpty(message) ? "" : message);

        btnOK.setText(EmptyUtils.isEmpty(okText) ? getString(R.string.ok) : okText);
        btnCancel.setText(EmptyUtils.isEmpty(cancelText) ? getString(R.string.cancel) : cancelText);

        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // Set in both branches so the button always reflects the current showCancel value.
        if (showCancel) {
            btnCancel.setVisibility(View.VISIBLE);
        }
        else {
            btnCancel.setVisibility(View.GONE);
        }

        dialog.setOnKeyListener(new AlertDialogKeyListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // OK reports 1 through onFirstValue and cancel reports 2 through onSecondValue. Clicks
            // on any other view id are ignored.
            case R.id.btnOK:
                dismiss();
                listener.onFirstValue(1);
                break;
            case R.id.btnCancel:
                dismiss();
                listener.onSecondValue(2);
                break;
        }
    }

    public void showWithArgs(FragmentManager manager, String title, String message, String okText, String cancelText, boolean showCancel) {
        // Removes any fragment already registered under the tag "AlertDialogFragment" before
        // storing the new arguments. commitAllowingStateLoss lets this run even after the activity
        // has saved its state.
        Fragment prev = manager.findFragmentByTag("AlertDialogFragment");
        if (prev != null) {
            manager.beginTransaction().remove(prev).commitAllowingStateLoss();
        }
        // Only stores the values. They take effect when initViews reads them, so this must run
        // before the views are set up.
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.cancelText = cancelText;
        this.showCancel = showCancel;
    }
}
