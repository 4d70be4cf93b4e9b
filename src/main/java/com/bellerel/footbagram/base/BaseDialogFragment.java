/*
 * A base dialog fragment. onCreate calls initData. onCreateDialog inflates getLayoutId into a
 * Dialog styled MyDialog, binds ButterKnife and then calls initViews. onStart stretches the window
 * to full width.
 */
package com.bellerel.footbagram.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;

public abstract class BaseDialogFragment extends DialogFragment {

    protected Dialog dialog;
    protected Unbinder unbinder;

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Width fills the parent while height wraps the content; this runs each time the dialog
        // starts.
        dialog.getWindow().setLayout(width, height);

    }

    protected abstract int getLayoutId();
    protected abstract void initViews(View view);
    protected abstract void initData();




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateDialog, so bound views do not exist yet inside initData.
        initData();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), getLayoutId(), null);
        dialog = new Dialog(getActivity(), R.style.MyDialog);
        // Touches outside the dialog do not dismiss it; this flag does not affect the back button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        unbinder = ButterKnife.bind(this, view);
        initViews(view);


        return dialog;
    }

}
