/*
 * Connects the views of the share-post screen to the fields of ShowSharePostItemActivity, and
 * clears them again. The constructor resolves each id under the given root view and casts it to
 * the field's type. unbind drops the activity reference and nulls the same fields; after that, a
 * second unbind throws IllegalStateException.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.like.LikeButton;
import com.bellerel.footbagram.gpas.R;

public class ShowSharePostItemActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, cleared by unbind; a null here marks the binding as already released.
   */
  private ShowSharePostItemActivity target;

  /**
   * Every listed id must exist in source with a matching view type; otherwise construction fails
   * with a message that names the field from the quoted string.
   */
  public ShowSharePostItemActivity_ViewBinding(ShowSharePostItemActivity target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.imgPostImage = Utils.findRequiredViewAsType(source, R.id.imgPostImage, "field 'imgPostImage'", AppCompatImageView.class);
    target.linSharePost = Utils.findRequiredViewAsType(source, R.id.linSharePost, "field 'linSharePost'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.cvEmptyView = Utils.findRequiredViewAsType(source, R.id.cvEmptyView, "field 'cvEmptyView'", CardView.class);
    target.relLoadingView = Utils.findRequiredViewAsType(source, R.id.relLoadingView, "field 'relLoadingView'", RelativeLayout.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tvLikes, "field 'tvLikes'", TextView.class);
    // viewLineHolder is looked up as a plain View, so its type isn't checked.
    target.viewLineHolder = Utils.findRequiredView(source, R.id.viewLineHolder, "field 'viewLineHolder'");
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.linMain = Utils.findRequiredViewAsType(source, R.id.linMain, "field 'linMain'", LinearLayout.class);
    target.likeButtonThumb = Utils.findRequiredViewAsType(source, R.id.likeButtonThumb, "field 'likeButtonThumb'", LikeButton.class);
    target.tvLiked = Utils.findRequiredViewAsType(source, R.id.tvLiked, "field 'tvLiked'", TextView.class);
    target.linLiked = Utils.findRequiredViewAsType(source, R.id.linLiked, "field 'linLiked'", LinearLayout.class);
    target.linReport = Utils.findRequiredViewAsType(source, R.id.linReport, "field 'linReport'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared first, while the view fields are
    // still reachable through the local.
    ShowSharePostItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null, releasing the activity's references to its views; after this,
    // bindPostData and onClick would find null views.
    target.imgAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvText = null;
    target.imgPostImage = null;
    target.linSharePost = null;
    target.tvEmpty = null;
    target.cvEmptyView = null;
    target.relLoadingView = null;
    target.tvLikes = null;
    target.viewLineHolder = null;
    target.tvComments = null;
    target.linMain = null;
    target.likeButtonThumb = null;
    target.tvLiked = null;
    target.linLiked = null;
    target.linReport = null;
  }
}
