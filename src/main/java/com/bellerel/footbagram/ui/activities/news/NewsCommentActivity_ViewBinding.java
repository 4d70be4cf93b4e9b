/*
 * Binds NewsCommentActivity's five view fields by id from a root view and clears them again on
 * unbind. Each lookup is required and type-checked, so a layout that lacks one of these ids or
 * holds a different view type fails while this binding is constructed.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class NewsCommentActivity_ViewBinding implements Unbinder {
    private NewsCommentActivity target;

    public NewsCommentActivity_ViewBinding(NewsCommentActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception message when the lookup fails.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        target.imgSend = Utils.findRequiredViewAsType(source, R.id.imgSend, "field 'imgSend'", ImageView.class);
        target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);
        target.linComment = Utils.findRequiredViewAsType(source, R.id.linComment, "field 'linComment'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewsCommentActivity target = this.target;
        // A second unbind throws, because the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.etComment = null;
        target.imgSend = null;
        target.swipeView = null;
        target.linComment = null;
    }
}
