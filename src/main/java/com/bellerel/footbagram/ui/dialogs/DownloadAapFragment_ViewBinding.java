/*
 * Butter Knife binding for DownloadAapFragment. It assigns the three progress text views, the
 * progress container, the progress bar and the pause area from the inflated layout, and clears
 * them on unbind. Only these six view fields are bound; filePath and the private download state
 * are untouched. Missing or mistyped views make the constructor throw, naming the field. unbind
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class DownloadAapFragment_ViewBinding implements Unbinder {
  private DownloadAapFragment target;

  public DownloadAapFragment_ViewBinding(DownloadAapFragment target, View source) {
    this.target = target;

    target.tvDownloadPercent = Utils.findRequiredViewAsType(source, R.id.tvDownloadPercent, "field 'tvDownloadPercent'", TextView.class);
    target.tvDownloadPerSize = Utils.findRequiredViewAsType(source, R.id.tvDownloadPerSize, "field 'tvDownloadPerSize'", TextView.class);
    target.tvDownloadStatus = Utils.findRequiredViewAsType(source, R.id.tvDownloadStatus, "field 'tvDownloadStatus'", TextView.class);
    target.relDownloadProgress = Utils.findRequiredViewAsType(source, R.id.relDownloadProgress, "field 'relDownloadProgress'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // relDownloadPause must be bound before initViews attaches its click listener.
    target.relDownloadPause = Utils.findRequiredViewAsType(source, R.id.relDownloadPause, "field 'relDownloadPause'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DownloadAapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDownloadPercent = null;
    target.tvDownloadPerSize = null;
    target.tvDownloadStatus = null;
    target.relDownloadProgress = null;
    target.progressBar = null;
    target.relDownloadPause = null;
  }
}
