/*
 * Binds SearchFragment's eight view fields to the views with matching ids under the given root,
 * and unbind nulls them again. Utils.findRequiredViewAsType fails when a view is missing or has
 * another type, so the layout must provide every id with the right class. A binding can be unbound
 * once; a second unbind throws IllegalStateException because target is already cleared.
 */
package com.bellerel.footbagram.ui.fragments.Search;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.btnFan = Utils.findRequiredViewAsType(source, R.id.btn_fan, "field 'btnFan'", AppCompatButton.class);
    target.btnPlayer = Utils.findRequiredViewAsType(source, R.id.btn_player, "field 'btnPlayer'", AppCompatButton.class);
    target.btnCoach = Utils.findRequiredViewAsType(source, R.id.btn_coach, "field 'btnCoach'", AppCompatButton.class);
    target.btnClub = Utils.findRequiredViewAsType(source, R.id.btn_club, "field 'btnClub'", AppCompatButton.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linRecentSearch = Utils.findRequiredViewAsType(source, R.id.lin_recent_search, "field 'linRecentSearch'", LinearLayout.class);
    target.imgFan = Utils.findRequiredViewAsType(source, R.id.imgFan, "field 'imgFan'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the bound views.
    target.btnFan = null;
    target.btnPlayer = null;
    target.btnCoach = null;
    target.btnClub = null;
    target.tvClear = null;
    target.recyclerView = null;
    target.linRecentSearch = null;
    target.imgFan = null;
  }
}
