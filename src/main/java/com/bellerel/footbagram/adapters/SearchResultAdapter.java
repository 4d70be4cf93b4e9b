/*
 * Shows user search results in a RecyclerView, one row_user row per UserBean. The adapter keeps
 * the caller's list, binds each row's name, type text and avatar from it, and grows it as pages
 * arrive through addUsers. onCreateViewHolder stores the parent's Context, which onBindViewHolder
 * then uses for the Glide avatar load. Each tap on a row's holder layout reads the user back from
 * the same list by adapter position.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.CircularImageView;

import java.util.List;

import app.glide.GlideApp;
import app.glide.callback.PositionCallback;

/**
 * Lists the users a search found: avatar, name and user type. A tap hands the user to the
 * listener with the row's position.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy: addUsers appends to it, so it must accept additions.
     */
    private final List<UserBean> items;
    private final PositionCallback listener;
    private Context context;

    public SearchResultAdapter(List<UserBean> items, PositionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_user, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserBean user = items.get(position);
        holder.tvName.setText(user.getName());
        holder.tvPosition.setText(user.getUserTypeString());
        // The same preview image stands for both the loading state and a failed or missing avatar.
        GlideApp.with(context)
                .load(user.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.mipmap.img_avatar_preview)
                .error(R.mipmap.img_avatar_preview)
                .into(holder.imgAvatar);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Appends the next page of results. */
    public void addUsers(List<UserBean> users) {
        // The first new row's index is the old size: with 20 rows and 10 new users, rows 20 to 29
        // are announced as inserted.
        int start = items.size();
        items.addAll(users);
        notifyItemRangeInserted(start, users.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CircularImageView imgAvatar;
        final TextView tvName;
        final TextView tvPosition;

        ViewHolder(View itemView) {
            super(itemView);
            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            tvName = itemView.findViewById(R.id.tvName);
            tvPosition = itemView.findViewById(R.id.tvPosition);
            LinearLayout linUserHolder = itemView.findViewById(R.id.linUserHolder);
            // Only the holder layout takes the click, not the whole item view.
            linUserHolder.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemSelected(getAdapterPosition(), items.get(getAdapterPosition()));
        }
    }
}
