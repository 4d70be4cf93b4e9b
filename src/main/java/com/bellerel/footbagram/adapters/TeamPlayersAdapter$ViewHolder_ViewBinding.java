/*
 * Binds the title, the empty-message text, the nested RecyclerView and the card of a
 * TeamPlayersAdapter.ViewHolder by id, and nulls them on unbind so the holder no longer keeps the
 * views.
 */
package com.bellerel.footbagram.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;

import butterknife.internal.Utils;

public class TeamPlayersAdapter$ViewHolder_ViewBinding implements Unbinder {

    private TeamPlayersAdapter.ViewHolder holder;

    public TeamPlayersAdapter$ViewHolder_ViewBinding(TeamPlayersAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Every id is required: a layout that lacks one, or holds a view of another type, makes
        // the lookup throw when the holder is built.
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        holder.cvRow = Utils.findRequiredViewAsType(source, R.id.cvRow, "field 'cvRow'", CardView.class);
    }

    @Override
    public void unbind() {
        TeamPlayersAdapter.ViewHolder holder = this.holder;
        // Unbinding twice throws because the holder reference is already cleared.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvTitle = null;
        holder.tvEmpty = null;
        holder.recyclerView = null;
        holder.cvRow = null;
    }
}
