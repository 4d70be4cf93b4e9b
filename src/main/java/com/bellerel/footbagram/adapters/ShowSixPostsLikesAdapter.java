/*
 * Binds the likes of a post, one row_like_avatar cell per DataBean from the caller's list. Each
 * cell either shows the liker's avatar through Glide or, for an item flagged isMoreRow, the "more"
 * text instead. The flag decides both the view shown and the code sent on tap. onCreateViewHolder
 * keeps the parent's Context for the avatar loads in onBindViewHolder.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.DataBean;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.CircularImageView;

import java.util.List;

import app.glide.GlideApp;
import app.glide.callback.PositionCallback;

/**
 * The likes preview of a post: one avatar per like, and a "more" cell for an item whose isMoreRow
 * flag is set. A tap on an avatar reports 101 with that like; a tap on "more" reports 102.
 */
public class ShowSixPostsLikesAdapter extends RecyclerView.Adapter<ShowSixPostsLikesAdapter.ViewHolder> {

    private final List<DataBean> items;
    private final PositionCallback listener;
    private Context context;

    public ShowSixPostsLikesAdapter(List<DataBean> items, PositionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_like_avatar, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataBean item = items.get(position);
        // Both visibilities are set on every bind because holders are recycled: a holder that last
        // showed the "more" cell can come back for an avatar, and the other way round.
        holder.tvLikeMore.setVisibility(item.isMoreRow() ? View.VISIBLE : View.GONE);
        holder.imgAvatar.setVisibility(item.isMoreRow() ? View.GONE : View.VISIBLE);
        if (!item.isMoreRow()) {
            // Reads the liker's avatar through getUser, so an avatar item needs a user; the "more"
            // item skips this load.
            GlideApp.with(context)
                    .load(item.getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.mipmap.img_avatar_preview)
                    .error(R.mipmap.img_avatar_preview)
                    .into(holder.imgAvatar);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CircularImageView imgAvatar;
        final TextView tvLikeMore;

        ViewHolder(View itemView) {
            super(itemView);
            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            tvLikeMore = itemView.findViewById(R.id.tvLikeMore);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The item is read again at tap time by adapter position, so the reported code follows
            // the row's current data.
            DataBean item = items.get(getAdapterPosition());
            listener.onItemSelected(item.isMoreRow() ? 102 : 101, item);
        }
    }
}
