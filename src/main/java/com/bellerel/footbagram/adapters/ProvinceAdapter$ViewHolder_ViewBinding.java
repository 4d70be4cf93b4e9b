/*
 * Attaches a province row's check box and row layout to a ProvinceAdapter.ViewHolder, throwing if
 * either id is missing or of another type. unbind clears both fields and target once; any further
 * call throws IllegalStateException.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class ProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProvinceAdapter.ViewHolder target;

  public ProvinceAdapter$ViewHolder_ViewBinding(ProvinceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkLike = Utils.findRequiredViewAsType(source, R.id.checkLike, "field 'checkLike'", AppCompatCheckBox.class);
    target.relRow = Utils.findRequiredViewAsType(source, R.id.relRow, "field 'relRow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProvinceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkLike = null;
    target.relRow = null;
  }
}
