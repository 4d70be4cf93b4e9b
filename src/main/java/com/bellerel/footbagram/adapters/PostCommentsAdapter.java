/*
 * Shows a post's comments in a RecyclerView, mixing ordinary comment rows with 'more' rows chosen
 * per item by getIsMoreRow. onCreateViewHolder inflates a layout by view type, each holder binds
 * its views through ButterKnife and stores the returned Unbinder in the adapter, and
 * onBindViewHolder fills comment rows from the DataBean at that position. Clicks go back to the
 * PositionCallback with action codes 101, 103 and 104. The list can be appended to, replaced or
 * shrunk by one item, and rows fade in when a position above any earlier one is bound.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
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
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.models.Post.DataBean;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PostCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type 0 marks the 'more' row and 1 a normal comment; getItemViewType returns these and both
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    private final int viewTypeMore = 0;
    private final int viewTypeItem = 1;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;
    /**
     * Taken from the parent in onCreateViewHolder, so binding, Glide loads and animations rely on
     * a holder having been created first.
     */
    private Context context;
    private PositionCallback listener;
    private List<DataBean> items;
    /**
     * Set by each holder constructor, so it holds the Unbinder of the most recently created
     * holder, which onDetachedFromRecyclerView releases.
     */
    private Unbinder unbinder;

    public PostCommentsAdapter(List<DataBean> items, PositionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return viewType == viewTypeMore ? new ViewHolderMore(LayoutInflater.from(context).inflate(R.layout.row_comment_more, parent, false)) : new ViewHolderItem(LayoutInflater.from(context).inflate(R.layout.row_post_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        DataBean item = getItem(position);

        // Any failure while filling the row, such as a missing user or a time string that
        // Long.parseLong rejects, is printed and skipped, leaving that row partly filled and not
        // animated.
        try {
            switch (holder.getItemViewType()) {
                // The 'more' row shows fixed content from its layout, so nothing is set here.
                case viewTypeMore:
                    ViewHolderMore moreHolder = (ViewHolderMore) holder;
                    break;
                case viewTypeItem:
                    ViewHolderItem itemHolder = (ViewHolderItem) holder;
                    // The delete control is shown to admins and to the comment's author, matched
                    // by comparing the author's username with the current user's id; every other
                    // viewer gets GONE, which also resets recycled rows.
                    if (AppUtils.getUser2().getGroup().equals(UserBean.UserGroups.ADMIN_TYPE.toString()) ||
                            item.getUser().getUsername().equals(AppUtils.getUser2().getUser_id())) {
                        itemHolder.linDeleteComment.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.linDeleteComment.setVisibility(View.GONE);
                    }
                    itemHolder.tvName.setText(item.getUser().getName().trim());
                    // getTime holds a numeric string that is parsed to a long before being
                    // formatted as elapsed time.
                    itemHolder.tvPosition.setText(TimeAgoUtils.getFormattedTimeAgo(context, Long.parseLong(item.getTime())));
                    // The avatar shows the preview image while loading and on error, and fades in
                    // with the fade_in animation.
                    GlideApp.with(context)
                            .load(item.getUser().getAvatar())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(R.mipmap.img_avatar_preview)
                            .error(R.mipmap.img_avatar_preview)
                            .transitionOptions(GenericTransitionOptions.with(R.anim.fade_in))
                            .into(itemHolder.imgAvatar);
                    itemHolder.tvText.setText(item.getComment().trim());
                    break;
            }
            // Runs for both row types once their content is set.
            animateItem(holder.itemView, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animateItem(View view, int position) {
        // Only positions above the highest one seen animate, so scrolling back or rebinding shows
        // rows without the fade; e.g. after binding 0 to 5, a rebind of 3 is skipped while 6 fades
        // in for 700 ms.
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

    @Override
    public int getItemViewType(int position) {
        // A row's type comes from its own DataBean flag, so the 'more' marker is itself an entry
        // in the list.
        return items.get(position).getIsMoreRow() ? viewTypeMore : viewTypeItem;
    }

    /**
     * Adds into the list held by the adapter, which is the caller's constructor list until
     * replaceItems swaps in a new one; the full refresh rebinds every row.
     */
    public void appendItems(List<DataBean> nearbyProviders) {
        items.addAll(nearbyProviders);
        notifyDataSetChanged();
    }

    /**
     * Copies the given entries into a new ArrayList, so later appends and removals no longer touch
     * the list passed in.
     */
    public void replaceItems(List<DataBean> nearbyProviders) {
        items = new ArrayList<>();
        items.addAll(nearbyProviders);
        notifyDataSetChanged();
    }

    /**
     * Announces only this one removal, so rows after it shift down by one index.
     */
    public void removeItem(int position) {
        this.items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        unbinder.unbind();
    }

    /**
     * Comment row holder; ButterKnife fills its six view fields by id from the binding class in
     * this package, so they stay package-visible.
     */
    class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircularImageView imgAvatar;
        TextView tvName;
        TextView tvPosition;
        LinearLayout linUserHolder;
        TextView tvText;
        LinearLayout linDeleteComment;

        ViewHolderItem(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
            linUserHolder.setOnClickListener(this);
            linDeleteComment.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks arriving while the row's position is unknown, for example during a removal,
            // report NO_POSITION and are ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.linUserHolder:
                    // 101 reports the DataBean of the row whose user area was tapped.
                    listener.onItemSelected(101, getItem(position));
                    break;
                case R.id.linDeleteComment:
                    // 104 pairs the item with its position, the index removeItem expects.
                    listener.onItemSelected(104, Pair.create(getItem(position), position));
                    break;
            }
        }
    }

    class ViewHolderMore extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tvCommentMore;

        ViewHolderMore(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
            tvCommentMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tvCommentMore:
                    // 103 reports the 'more' row's own DataBean.
                    listener.onItemSelected(103, getItem(getAdapterPosition()));
                    break;
            }
        }
    }
}
