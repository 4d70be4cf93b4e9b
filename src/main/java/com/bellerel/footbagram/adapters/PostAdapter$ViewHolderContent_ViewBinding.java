/*
 * Connects PostAdapter's post card holder to the views of its layout. ButterKnife.bind, called
 * from the holder's constructor, finds this class by the holder's binary name with "_ViewBinding"
 * added and runs the constructor, which assigns each view field from the row. unbind later nulls
 * every field so the holder keeps no views. The holder constructor registers click listeners right
 * after binding, so every view it touches there must be assigned here first.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.like.LikeButton;
import com.bellerel.footbagram.gpas.R;

public class PostAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private PostAdapter.ViewHolderContent target;

  public PostAdapter$ViewHolderContent_ViewBinding(PostAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row or its view is of another
    // type, and the message includes the quoted field name. The class given must match the type of
    // the holder's field.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.imgPostImage = Utils.findRequiredViewAsType(source, R.id.imgPostImage, "field 'imgPostImage'", AppCompatImageView.class);
    target.cvRow = Utils.findRequiredViewAsType(source, R.id.cvRow, "field 'cvRow'", CardView.class);
    target.linSharePost = Utils.findRequiredViewAsType(source, R.id.linSharePost, "field 'linSharePost'", LinearLayout.class);
    target.linReport = Utils.findRequiredViewAsType(source, R.id.linReport, "field 'linReport'", LinearLayout.class);
    target.relUserHolder = Utils.findRequiredViewAsType(source, R.id.relUserHolder, "field 'relUserHolder'", RelativeLayout.class);
    target.linLiked = Utils.findRequiredViewAsType(source, R.id.linLiked, "field 'linLiked'", LinearLayout.class);
    target.tvLiked = Utils.findRequiredViewAsType(source, R.id.tvLiked, "field 'tvLiked'", TextView.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tvLikes, "field 'tvLikes'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    // This is fetched as a plain View, so no type check is made; the adapter only changes its
    // visibility.
    target.viewLineHolder = Utils.findRequiredView(source, R.id.viewLineHolder, "field 'viewLineHolder'");
    target.likeButtonThumb = Utils.findRequiredViewAsType(source, R.id.likeButtonThumb, "field 'likeButtonThumb'", LikeButton.class);
    target.imgUserVerify = Utils.findRequiredViewAsType(source, R.id.imgUserVerify, "field 'imgUserVerify'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostAdapter.ViewHolderContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target after the check makes any later unbind call throw instead of clearing the
    // holder twice.
    this.target = null;

    // All sixteen fields set in the constructor are cleared here, one for one.
    target.imgAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvText = null;
    target.imgPostImage = null;
    target.cvRow = null;
    target.linSharePost = null;
    target.linReport = null;
    target.relUserHolder = null;
    target.linLiked = null;
    target.tvLiked = null;
    target.tvLikes = null;
    target.tvComments = null;
    target.viewLineHolder = null;
    target.likeButtonThumb = null;
    target.imgUserVerify = null;
  }
}
