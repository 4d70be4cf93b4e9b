/*
 * Connects the recyclerView and swipeView fields of ShowUserPostActivity to views found by id
 * under the given root; construction fails if either view is missing or of another type. unbind
 * nulls both fields and the target, and a second unbind throws IllegalStateException.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class ShowUserPostActivity_ViewBinding implements Unbinder {
  private ShowUserPostActivity target;

  public ShowUserPostActivity_ViewBinding(ShowUserPostActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShowUserPostActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeView = null;
  }
}
