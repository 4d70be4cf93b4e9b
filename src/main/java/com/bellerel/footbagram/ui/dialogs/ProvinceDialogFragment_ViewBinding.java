/*
 * Butter Knife binding for ProvinceDialogFragment. It finds the OK and cancel buttons and the
 * RecyclerView by id, assigns them to the fragment, and sets them to null on unbind. recyclerView
 * must be bound before loadProvinces sets its layout manager and adapter. A missing view throws
 * during binding, and a second unbind throws IllegalStateException.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class ProvinceDialogFragment_ViewBinding implements Unbinder {
  private ProvinceDialogFragment target;

  public ProvinceDialogFragment_ViewBinding(ProvinceDialogFragment target, View source) {
    this.target = target;

    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProvinceDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOK = null;
    target.btnCancel = null;
    target.recyclerView = null;
  }
}
