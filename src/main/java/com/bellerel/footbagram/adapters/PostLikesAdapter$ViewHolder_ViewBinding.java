/*
 * Connects the four views of a like row to the fields of a PostLikesAdapter.ViewHolder and later
 * clears them. Each view is looked up by id under the row root, and a missing view or one of
 * another type makes the constructor throw. unbind sets target to null before clearing the fields,
 * so a second call throws IllegalStateException instead of acting twice.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

public class PostLikesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PostLikesAdapter.ViewHolder target;

  public PostLikesAdapter$ViewHolder_ViewBinding(PostLikesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.linUserHolder = Utils.findRequiredViewAsType(source, R.id.linUserHolder, "field 'linUserHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostLikesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.linUserHolder = null;
  }
}
