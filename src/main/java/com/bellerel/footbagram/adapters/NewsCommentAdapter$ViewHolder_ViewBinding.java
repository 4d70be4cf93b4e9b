/*
 * Connects a comment row holder's fields to its avatar, three text views, the card and the delete
 * layout, and releases them on unbind. Each id is resolved with findRequiredViewAsType, which
 * throws when the view is missing or has another type.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

public class NewsCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsCommentAdapter.ViewHolder target;

  public NewsCommentAdapter$ViewHolder_ViewBinding(NewsCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.cvRow = Utils.findRequiredViewAsType(source, R.id.cvRow, "field 'cvRow'", CardView.class);
    // linDeleteComment is bound as a LinearLayout, so the row layout must use that type for this
    // id or binding throws.
    target.linDeleteComment = Utils.findRequiredViewAsType(source, R.id.linDeleteComment, "field 'linDeleteComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsCommentAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvText = null;
    target.cvRow = null;
    target.linDeleteComment = null;
  }
}
