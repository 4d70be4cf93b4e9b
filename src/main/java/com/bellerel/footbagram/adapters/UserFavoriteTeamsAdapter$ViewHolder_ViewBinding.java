/*
 * Binds the logo, name and row layout of a UserFavoriteTeamsAdapter.ViewHolder by id, and nulls
 * them on unbind.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;

import butterknife.internal.Utils;

public class UserFavoriteTeamsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserFavoriteTeamsAdapter.ViewHolder holder;

    public UserFavoriteTeamsAdapter$ViewHolder_ViewBinding(UserFavoriteTeamsAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // These are required lookups, so a row layout lacking any of the three ids, or holding a
        // view of another type, throws when the holder is created.
        holder.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", AppCompatImageView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
        holder.linRow = Utils.findRequiredViewAsType(source, R.id.linRow, "field 'linRow'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserFavoriteTeamsAdapter.ViewHolder holder = this.holder;
        // A repeated unbind throws, since the reference was cleared the first time.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.imgLogo = null;
        holder.tvName = null;
        holder.linRow = null;
    }
}
