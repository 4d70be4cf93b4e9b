/*
 * Binds the views of a ShowPostItemActivity layout to the activity's fields, and later clears
 * them. The constructor looks up each required view by id inside the given root view, casts it to
 * the field's type and stores it on the activity. unbind releases the activity reference and sets
 * every one of those fields back to null. A binding is meant for one bind and one unbind; a second
 * unbind throws.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.like.LikeButton;
import com.bellerel.footbagram.gpas.R;

public class ShowPostItemActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private ShowPostItemActivity target;

  /**
   * source must be the inflated root that contains every listed id. A missing id, or a view of
   * another type, makes the lookup fail during construction, before the activity can use any
   * field.
   */
  public ShowPostItemActivity_ViewBinding(ShowPostItemActivity target, View source) {
    this.target = target;

    // The quoted field name is only used in the failure message, so that message names the field
    // that had no matching view.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.imgPostImage = Utils.findRequiredViewAsType(source, R.id.imgPostImage, "field 'imgPostImage'", AppCompatImageView.class);
    target.linSharePost = Utils.findRequiredViewAsType(source, R.id.linSharePost, "field 'linSharePost'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    target.cvEmptyView = Utils.findRequiredViewAsType(source, R.id.cvEmptyView, "field 'cvEmptyView'", CardView.class);
    target.skLoading = Utils.findRequiredViewAsType(source, R.id.skLoading, "field 'skLoading'", SpinKitView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.relLoadingView = Utils.findRequiredViewAsType(source, R.id.relLoadingView, "field 'relLoadingView'", RelativeLayout.class);
    target.likeButtonThumb = Utils.findRequiredViewAsType(source, R.id.likeButtonThumb, "field 'likeButtonThumb'", LikeButton.class);
    target.tvLiked = Utils.findRequiredViewAsType(source, R.id.tvLiked, "field 'tvLiked'", TextView.class);
    target.linLiked = Utils.findRequiredViewAsType(source, R.id.linLiked, "field 'linLiked'", LinearLayout.class);
    target.linReport = Utils.findRequiredViewAsType(source, R.id.linReport, "field 'linReport'", LinearLayout.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tvLikes, "field 'tvLikes'", TextView.class);
    // viewLineHolder is stored as a plain View, so no type cast is checked for it.
    target.viewLineHolder = Utils.findRequiredView(source, R.id.viewLineHolder, "field 'viewLineHolder'");
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.linMain = Utils.findRequiredViewAsType(source, R.id.linMain, "field 'linMain'", LinearLayout.class);
    target.linComment = Utils.findRequiredViewAsType(source, R.id.linComment, "field 'linComment'", LinearLayout.class);
    target.frameLikeComment = Utils.findRequiredViewAsType(source, R.id.frameLikeComment, "field 'frameLikeComment'", FrameLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.imgSend, "field 'imgSend'", ImageView.class);
    target.linUserHolder = Utils.findRequiredViewAsType(source, R.id.linUserHolder, "field 'linUserHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the field can be cleared before the per-view
    // nulling below.
    ShowPostItemActivity target = this.target;
    // Guards against a double unbind, because after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.imgAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvText = null;
    target.imgPostImage = null;
    target.linSharePost = null;
    target.imgEmpty = null;
    target.cvEmptyView = null;
    target.skLoading = null;
    target.tvEmpty = null;
    target.relLoadingView = null;
    target.likeButtonThumb = null;
    target.tvLiked = null;
    target.linLiked = null;
    target.linReport = null;
    target.tvLikes = null;
    target.viewLineHolder = null;
    target.tvComments = null;
    target.linMain = null;
    target.linComment = null;
    target.frameLikeComment = null;
    target.etComment = null;
    target.imgSend = null;
    target.linUserHolder = null;
  }
}
