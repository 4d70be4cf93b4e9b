/*
 * Binds the views of NewPostActivity by id and releases them again. The constructor looks up each
 * of the eight views under source and assigns it to the matching package-private field of the
 * target. findRequiredViewAsType fails with a message naming the field when a view is missing or
 * has the wrong type. unbind is meant to run once: it drops the stored target and sets every view
 * field back to null.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;
import butterknife.internal.Utils;

public class NewPostActivity_ViewBinding implements Unbinder {
    private NewPostActivity target;

    public NewPostActivity_ViewBinding(NewPostActivity target, View source) {
        this.target = target;

        // The quoted field name is only used in the failure message, so it should match the field
        // being assigned.
        target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", AppCompatEditText.class);
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", AppCompatImageView.class);
        target.imgVideo = Utils.findRequiredViewAsType(source, R.id.imgVideo, "field 'imgVideo'", AppCompatImageView.class);
        target.imgLink = Utils.findRequiredViewAsType(source, R.id.imgLink, "field 'imgLink'", AppCompatImageView.class);
        target.relPost = Utils.findRequiredViewAsType(source, R.id.relPost, "field 'relPost'", RelativeLayout.class);
        target.imgSelectedImage = Utils.findRequiredViewAsType(source, R.id.imgSelectedImage, "field 'imgSelectedImage'", AppCompatImageView.class);
        target.imgClearSelectedImage = Utils.findRequiredViewAsType(source, R.id.imgClearSelectedImage, "field 'imgClearSelectedImage'", AppCompatImageView.class);
        target.relSelectedImage = Utils.findRequiredViewAsType(source, R.id.relSelectedImage, "field 'relSelectedImage'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewPostActivity target = this.target;
        // The target is cleared before the fields, so a second unbind fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etText = null;
        target.imgImage = null;
        target.imgVideo = null;
        target.imgLink = null;
        target.relPost = null;
        target.imgSelectedImage = null;
        target.imgClearSelectedImage = null;
        target.relSelectedImage = null;
    }
}
