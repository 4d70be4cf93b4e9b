/*
 * Binds the friends screen's list and swipe-refresh views to ShowUserFriendsActivity fields by
 * resource id and clears them in unbind; a second unbind throws IllegalStateException.
 */
package com.bellerel.footbagram.ui.activities.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class ShowUserFriendsActivity_ViewBinding implements Unbinder {
  private ShowUserFriendsActivity target;

  public ShowUserFriendsActivity_ViewBinding(ShowUserFriendsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id is swipe_view while the field is swipeView, so renaming either one needs a
    // change here.
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the stored reference is cleared before the fields are
    // nulled, the same order as the profile binding.
    ShowUserFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeView = null;
  }
}
