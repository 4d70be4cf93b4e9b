/*
 * Wires the views of one comment row into the fields of a PostCommentsAdapter.ViewHolderItem and
 * later clears them. The constructor looks up each view by id under the given root and throws if
 * one is missing or of the wrong type. unbind may succeed only once, since a second call finds
 * target already null and throws IllegalStateException.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

public class PostCommentsAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private PostCommentsAdapter.ViewHolderItem target;

  public PostCommentsAdapter$ViewHolderItem_ViewBinding(PostCommentsAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.linUserHolder = Utils.findRequiredViewAsType(source, R.id.linUserHolder, "field 'linUserHolder'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.linDeleteComment = Utils.findRequiredViewAsType(source, R.id.linDeleteComment, "field 'linDeleteComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostCommentsAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields marks this binding as spent for the check above
    // and drops its hold on the holder.
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.linUserHolder = null;
    target.tvText = null;
    target.linDeleteComment = null;
  }
}
