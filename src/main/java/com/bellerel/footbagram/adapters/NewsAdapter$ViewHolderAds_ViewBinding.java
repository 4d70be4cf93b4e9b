/*
 * Binds the ad row holder's adView field to the AdView in the banner layout, throwing if that id
 * is missing. unbind clears both the field and the target, so a second unbind throws.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.bellerel.footbagram.gpas.R;

public class NewsAdapter$ViewHolderAds_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolderAds target;

  public NewsAdapter$ViewHolderAds_ViewBinding(NewsAdapter.ViewHolderAds target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.ViewHolderAds target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
