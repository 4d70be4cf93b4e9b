/*
 * Binds the title text view and row layout of a RecentSearchAdapter.ViewHolder by id, throwing
 * when either is absent or of the wrong type, and clears them on unbind. Clearing target first
 * means unbind works once and then throws IllegalStateException.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class RecentSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentSearchAdapter.ViewHolder target;

  public RecentSearchAdapter$ViewHolder_ViewBinding(RecentSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.relRow = Utils.findRequiredViewAsType(source, R.id.relRow, "field 'relRow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecentSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relRow = null;
  }
}
