/*
 * Looks up the eight like and comment views in the inflated layout and writes them into the
 * fragment's package-private fields. The fragment's load and display code and its observers read
 * those fields, so they depend on this constructor having run first. unbind reverses the binding
 * and may run only once per binding object.
 */
package com.bellerel.footbagram.ui.fragments.Posts;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;

/**
 * Binds the like and comment views of the inflated layout to the fragment. unbind() clears every field
 * set here.
 */
public class ShowLikesAndCommentsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private ShowLikesAndCommentsFragment target;

    public ShowLikesAndCommentsFragment_ViewBinding(ShowLikesAndCommentsFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when the id is missing from the
        // layout or the view has another type.
        target.tvLikesTitle = Utils.findRequiredViewAsType(source, R.id.tvLikesTitle, "field 'tvLikesTitle'", TextView.class);
        target.rvLikes = Utils.findRequiredViewAsType(source, R.id.rvLikes, "field 'rvLikes'", RecyclerView.class);
        target.skLikesLoading = Utils.findRequiredViewAsType(source, R.id.skLikesLoading, "field 'skLikesLoading'", SpinKitView.class);
        target.relLikes = Utils.findRequiredViewAsType(source, R.id.relLikes, "field 'relLikes'", RelativeLayout.class);
        target.tvCommentsTitle = Utils.findRequiredViewAsType(source, R.id.tvCommentsTitle, "field 'tvCommentsTitle'", TextView.class);
        target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvComments, "field 'rvComments'", RecyclerView.class);
        target.skCommentsLoading = Utils.findRequiredViewAsType(source, R.id.skCommentsLoading, "field 'skCommentsLoading'", SpinKitView.class);
        target.relComments = Utils.findRequiredViewAsType(source, R.id.relComments, "field 'relComments'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fragment's fields can still be
        // reset through it.
        ShowLikesAndCommentsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLikesTitle = null;
        target.rvLikes = null;
        target.skLikesLoading = null;
        target.relLikes = null;
        target.tvCommentsTitle = null;
        target.rvComments = null;
        target.skCommentsLoading = null;
        target.relComments = null;
    }
}
