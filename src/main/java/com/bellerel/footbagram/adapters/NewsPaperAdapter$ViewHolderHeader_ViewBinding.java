/*
 * Connects NewsPaperAdapter's header holder to its layout. ButterKnife.bind finds this class by
 * the holder's binary name plus "_ViewBinding" and runs the constructor, which fills tvSource and
 * tvTime from the row; unbind nulls them again.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class NewsPaperAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
  private NewsPaperAdapter.ViewHolderHeader target;

  public NewsPaperAdapter$ViewHolderHeader_ViewBinding(NewsPaperAdapter.ViewHolderHeader target,
      View source) {
    this.target = target;

    // Throws, with the quoted field name in the message, if the row lacks this id or the view
    // isn't a TextView.
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsPaperAdapter.ViewHolderHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSource = null;
    target.tvTime = null;
  }
}
