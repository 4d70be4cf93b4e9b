/*
 * Connects NewsPaperAdapter's paper row holder to its layout. The constructor fills the
 * SpinKitView, the image, the RelativeLayout and the name text from the row. The holder registers
 * its click listener on relRow right after binding, so that field must be set here first. unbind
 * reverses every assignment.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;

public class NewsPaperAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private NewsPaperAdapter.ViewHolderItem target;

  public NewsPaperAdapter$ViewHolderItem_ViewBinding(NewsPaperAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row or belongs to
    // another view type.
    target.skImageLoading = Utils.findRequiredViewAsType(source, R.id.skImageLoading, "field 'skImageLoading'", SpinKitView.class);
    target.imgPaper = Utils.findRequiredViewAsType(source, R.id.imgPaper, "field 'imgPaper'", ImageView.class);
    target.relRow = Utils.findRequiredViewAsType(source, R.id.relRow, "field 'relRow'", RelativeLayout.class);
    target.tvPaperName = Utils.findRequiredViewAsType(source, R.id.tvPaperName, "field 'tvPaperName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsPaperAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeat call throws instead of clearing twice.
    this.target = null;

    target.skImageLoading = null;
    target.imgPaper = null;
    target.relRow = null;
    target.tvPaperName = null;
  }
}
