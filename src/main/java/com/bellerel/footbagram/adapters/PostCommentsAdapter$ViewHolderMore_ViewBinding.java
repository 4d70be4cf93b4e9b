/*
 * Binds and clears the single 'load more' text view of a PostCommentsAdapter.ViewHolderMore; the
 * constructor requires tvCommentMore to exist in the row, and unbind works once, then throws
 * IllegalStateException.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class PostCommentsAdapter$ViewHolderMore_ViewBinding implements Unbinder {
  private PostCommentsAdapter.ViewHolderMore target;

  public PostCommentsAdapter$ViewHolderMore_ViewBinding(PostCommentsAdapter.ViewHolderMore target,
      View source) {
    this.target = target;

    target.tvCommentMore = Utils.findRequiredViewAsType(source, R.id.tvCommentMore, "field 'tvCommentMore'", TextView.class);
  }

  @Override
  public void unbind() {
    PostCommentsAdapter.ViewHolderMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentMore = null;
  }
}
