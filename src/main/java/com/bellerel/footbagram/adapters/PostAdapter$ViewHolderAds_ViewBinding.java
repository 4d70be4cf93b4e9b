/*
 * Connects PostAdapter's ad row holder to its layout: the constructor stores the AdView found by
 * id in the row, and unbind nulls it. The holder's constructor triggers it through
 * ButterKnife.bind.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.bellerel.footbagram.gpas.R;

public class PostAdapter$ViewHolderAds_ViewBinding implements Unbinder {
  private PostAdapter.ViewHolderAds target;

  public PostAdapter$ViewHolderAds_ViewBinding(PostAdapter.ViewHolderAds target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    PostAdapter.ViewHolderAds target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
