/*
 * Binds the seven row views of a TeamPlayerItemsAdapter.ViewHolder by id from the inflated row,
 * and clears them again on unbind. The constructor runs once per holder, called through
 * ButterKnife.bind from the holder's constructor. unbind may run only once, because it nulls its
 * own holder reference.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

import butterknife.internal.Utils;

public class TeamPlayerItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TeamPlayerItemsAdapter.ViewHolder holder;

    public TeamPlayerItemsAdapter$ViewHolder_ViewBinding(TeamPlayerItemsAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup is required: ButterKnife's Utils throws if the id is absent from the row
        // layout or if the view has another type, so the layout must contain all seven ids.
        holder.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        holder.imgPlayerShirt = Utils.findRequiredViewAsType(source, R.id.imgPlayerShirt, "field 'imgPlayerShirt'", ImageView.class);
        holder.tvPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tvPlayerNumber, "field 'tvPlayerNumber'", TextView.class);
        holder.relItemNumber = Utils.findRequiredViewAsType(source, R.id.relItemNumber, "field 'relItemNumber'", RelativeLayout.class);
        holder.relRow = Utils.findRequiredViewAsType(source, R.id.relRow, "field 'relRow'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TeamPlayerItemsAdapter.ViewHolder holder = this.holder;
        // A second unbind finds the reference already null and throws instead of silently
        // succeeding.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.imgAvatar = null;
        holder.tvName = null;
        holder.tvTime = null;
        holder.imgPlayerShirt = null;
        holder.tvPlayerNumber = null;
        holder.relItemNumber = null;
        holder.relRow = null;
    }
}
