/*
 * Connects a match-video row holder's view fields to the views of its inflated row, and releases
 * them again on unbind. The constructor looks up each id with findRequiredViewAsType, which throws
 * when a view is absent or has another type. A layout that drops one of these ids therefore fails
 * when the holder is created, not when the field is first used.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class MatchVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MatchVideoAdapter.ViewHolder target;

  public MatchVideoAdapter$ViewHolder_ViewBinding(MatchVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgDownload = Utils.findRequiredViewAsType(source, R.id.imgDownload, "field 'imgDownload'", ImageView.class);
    target.cvRow = Utils.findRequiredViewAsType(source, R.id.cvRow, "field 'cvRow'", CardView.class);
  }

  @Override
  public void unbind() {
    MatchVideoAdapter.ViewHolder target = this.target;
    // The target is cleared right after this check, so any second call to unbind lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumb = null;
    target.imgPlay = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.imgDownload = null;
    target.cvRow = null;
  }
}
