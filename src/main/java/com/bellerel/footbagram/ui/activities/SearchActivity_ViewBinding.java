/*
 * Binds the search layout's input field, clear and search buttons, content frame, ad banner,
 * loading label and hint label onto a SearchActivity's package-visible fields, and clears them
 * again on unbind.
 */
package com.bellerel.footbagram.ui.activities;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.bellerel.footbagram.gpas.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Each lookup is required, so a layout lacking any of these ids, or using a different view class
   * for one, makes this constructor throw.
   */
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.etSearchText, "field 'etSearchText'", AppCompatEditText.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.imgClear, "field 'imgClear'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.mainframe = Utils.findRequiredViewAsType(source, R.id.mainframe, "field 'mainframe'", FrameLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.adsLoading = Utils.findRequiredViewAsType(source, R.id.adsLoading, "field 'adsLoading'", TextView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tvSearchText, "field 'tvSearchText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Later reads of these fields see null. onBackPressed checks imgSearch, imgClear and
    // etSearchText for null before using them.
    target.etSearchText = null;
    target.imgClear = null;
    target.imgSearch = null;
    target.mainframe = null;
    target.adView = null;
    target.adsLoading = null;
    target.tvSearchText = null;
  }
}
