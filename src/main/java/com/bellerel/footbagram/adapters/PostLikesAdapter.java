/*
 * Lists the users who liked a post, one row_user row per DataBean showing name, relative time and
 * avatar. onCreateViewHolder inflates the row and the holder binds its views through ButterKnife,
 * keeping the Unbinder in the adapter; onBindViewHolder fills the row and fades it in for each new
 * highest position. Tapping the user area reports action 101 with the row's item to the
 * PositionCallback, and addItems appends entries and refreshes the list.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.glide.GlideApp;
import app.glide.callback.PositionCallback;
import app.glide.util.TimeAgoUtils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.DataBean;

import java.util.List;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PostLikesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts at -1 so the first bound row, position 0, still animates.
     */
    private int lastAnimatedPosition = -1;
    /**
     * Captured in onCreateViewHolder and used for binding, Glide loads and animation loading.
     */
    private Context context;
    private PositionCallback listener;
    private List<DataBean> items;
    private Unbinder unbinder;

    public PostLikesAdapter(List<DataBean> items, PositionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.row_user, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Only one view type exists, so every holder passed here is this adapter's ViewHolder.
        final ViewHolder row = (ViewHolder) holder;
        DataBean item = getItem(position);

        // A bad time string or a missing user is printed and skipped, leaving the row partly
        // filled and unanimated.
        try {
            row.tvName.setText(item.getUser().getName());
            row.tvPosition.setText(TimeAgoUtils.getFormattedTimeAgo(context, Long.parseLong(item.getTime())));
            GlideApp.with(context)
                    .load(item.getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.mipmap.img_avatar_preview)
                    .error(R.mipmap.img_avatar_preview)
                    .transitionOptions(GenericTransitionOptions.with(R.anim.fade_in))
                    .into(row.imgAvatar);
            animateItem(holder.itemView, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animateItem(View view, int position) {
        // With rows 0 to 4 already shown, binding 2 again skips the 700 ms fade while binding 5
        // runs it and moves the mark to 5.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            animation.setDuration(700);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private DataBean getItem(int position) {
        return items.get(position);
    }

    /**
     * Appends into the list given to the constructor, so the caller's list grows too.
     */
    public void addItems(List<DataBean> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        unbinder.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircularImageView imgAvatar;
        TextView tvName;
        TextView tvPosition;
        LinearLayout linUserHolder;


        ViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
            linUserHolder.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linUserHolder:
                    // getLayoutPosition gives the position as last laid out, which can differ from
                    // the adapter position while changes are pending.
                    listener.onItemSelected(101, getItem(getLayoutPosition()));
                    break;
            }
        }
    }
}
