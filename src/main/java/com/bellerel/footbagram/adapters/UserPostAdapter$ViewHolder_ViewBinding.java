/*
 * Binds the ten views of a UserPostAdapter.ViewHolder and nulls them again on unbind. They cover
 * the author's avatar, name and time line, the post text and image, the card, the delete and share
 * buttons, and the report-status banner.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

import butterknife.internal.Utils;

public class UserPostAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserPostAdapter.ViewHolder holder;

    public UserPostAdapter$ViewHolder_ViewBinding(UserPostAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Each call is a required lookup: if the id is missing from the row layout or the view is
        // not of the given class, ButterKnife throws while the holder is constructed, so layout
        // and field types must stay in step.
        holder.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        holder.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        holder.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        holder.imgPostImage = Utils.findRequiredViewAsType(source, R.id.imgPostImage, "field 'imgPostImage'", AppCompatImageView.class);
        // cvRow and the delete and share layouts bound here are the views the holder later
        // registers as click targets.
        holder.cvRow = Utils.findRequiredViewAsType(source, R.id.cvRow, "field 'cvRow'", CardView.class);
        holder.linDeletePost = Utils.findRequiredViewAsType(source, R.id.linDeletePost, "field 'linDeletePost'", LinearLayout.class);
        holder.linSharePost = Utils.findRequiredViewAsType(source, R.id.linSharePost, "field 'linSharePost'", LinearLayout.class);
        holder.tveReportStatus = Utils.findRequiredViewAsType(source, R.id.tveReportStatus, "field 'tveReportStatus'", TextView.class);
        holder.frameReportStatus = Utils.findRequiredViewAsType(source, R.id.frameReportStatus, "field 'frameReportStatus'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        UserPostAdapter.ViewHolder holder = this.holder;
        // Calling unbind again throws, because the first call cleared the holder reference before
        // nulling the fields.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.imgAvatar = null;
        holder.tvName = null;
        holder.tvPosition = null;
        holder.tvText = null;
        holder.imgPostImage = null;
        holder.cvRow = null;
        holder.linDeletePost = null;
        holder.linSharePost = null;
        holder.tveReportStatus = null;
        holder.frameReportStatus = null;
    }
}
