/*
 * Connects NewsPaperAdapter's ad row holder to its layout. The constructor finds the AdView by id
 * in the row and stores it in the holder, and unbind nulls it so the holder keeps no view.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.bellerel.footbagram.gpas.R;

public class NewsPaperAdapter$ViewHolderAds_ViewBinding implements Unbinder {
  private NewsPaperAdapter.ViewHolderAds target;

  public NewsPaperAdapter$ViewHolderAds_ViewBinding(NewsPaperAdapter.ViewHolderAds target,
      View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    NewsPaperAdapter.ViewHolderAds target = this.target;
    // Because target is nulled just below, any second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
