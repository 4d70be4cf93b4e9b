/*
 * Connects the fields of a news content holder to the views of its row: two images, five text
 * views, the card and a loading spinner. Each lookup goes through findRequiredViewAsType and
 * throws if the id is absent or the view has another type. Every one of these ids must therefore
 * exist in the row layout with the declared type.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;

public class NewsAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolderContent target;

  public NewsAdapter$ViewHolderContent_ViewBinding(NewsAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.cvRow = Utils.findRequiredViewAsType(source, R.id.cvRow, "field 'cvRow'", CardView.class);
    target.skImageLoading = Utils.findRequiredViewAsType(source, R.id.skImageLoading, "field 'skImageLoading'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.ViewHolderContent target = this.target;
    // unbind may run once: the target is nulled before the fields, so a repeat call throws here
    // instead of clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.imgThumb = null;
    target.imgPlay = null;
    target.tvTitle = null;
    target.tvSource = null;
    target.tvTime = null;
    target.tvView = null;
    target.tvComment = null;
    target.cvRow = null;
    target.skImageLoading = null;
  }
}
