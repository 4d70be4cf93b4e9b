/*
 * Butter Knife binding that fills NewsPaperFragment's five view fields from the inflated layout
 * and sets them back to null on unbind.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;
import butterknife.internal.Utils;

public class NewsPaperFragment_ViewBinding implements Unbinder {
  private NewsPaperFragment target;

  public NewsPaperFragment_ViewBinding(NewsPaperFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or its view has a
    // different type, and it names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    target.relInternalPaper = Utils.findRequiredViewAsType(source, R.id.relInternalPaper, "field 'relInternalPaper'", RelativeLayout.class);
    target.relExternalPaper = Utils.findRequiredViewAsType(source, R.id.relExternalPaper, "field 'relExternalPaper'", RelativeLayout.class);
    target.linHeader = Utils.findRequiredViewAsType(source, R.id.linHeader, "field 'linHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsPaperFragment target = this.target;
    // unbind works only once and a second call throws. After it runs, the fragment no longer holds
    // references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeView = null;
    target.relInternalPaper = null;
    target.relExternalPaper = null;
    target.linHeader = null;
  }
}
