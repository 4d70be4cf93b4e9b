/*
 * Lists the comments of a news item in a RecyclerView, showing each author's name and avatar, a
 * time formatted by TimeAgoUtils, and the comment text. A delete area is shown to admins, or when
 * the comment user's username equals the current user's user_id. Taps report to the
 * PositionCallback: code 101 with the item for the card, and 102 with the item and its adapter
 * position for delete. removeComment takes an item out by that position with a removal animation.
 * The context comes from onCreateViewHolder, and binding errors are printed and swallowed.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.callback.PositionCallback;
import app.glide.util.TimeAgoUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.models.Post.DataBean;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private int lastAnimatedPosition = -1;
    private List<DataBean> comments;
    private PositionCallback listener;
    private Unbinder unbinder;

    public NewsCommentAdapter(List<DataBean> comments, PositionCallback listener) {
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.row_news_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            DataBean model = getItem(i);

            // if current user is owner of this comment or admin, user can remove this comment
            if (AppUtils.getUser2().getGroup().equals(UserBean.UserGroups.ADMIN_TYPE.toString()) ||
                    model.getUser().getUsername().equals(AppUtils.getUser2().getUser_id())) {
                // Visibility is set in both branches because holders are recycled; setting it only
                // when allowed would leave a previous row's delete area showing.
                viewHolder.linDeleteComment.setVisibility(View.VISIBLE);
            } else {
                viewHolder.linDeleteComment.setVisibility(View.GONE);
            }

            // trim() means a null name throws, and the catch then skips the rest of this row's
            // binding.
            viewHolder.tvName.setText(model.getUser().getName().trim());
            // time must parse as a long; otherwise the avatar, the text and the animation are
            // skipped.
            viewHolder.tvPosition.setText(TimeAgoUtils
                    .getFormattedTimeAgo(context, Long.parseLong(model.getTime())));

            AppRequestBuilder request = GlideApp.with(context)
                    .load(model.getUser().getAvatar());
            request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            request.placeholder(R.mipmap.img_avatar_preview);
            request.error(R.mipmap.img_avatar_preview);
            request.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).into(viewHolder.imgAvatar);

            viewHolder.tvText.setText(model.getComment().trim());

            animateItemAppearance(holder.itemView, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Animates an item when it appears in the list.
     * Does not animate an item which has previous been loaded onto the screen before it has been scrolled off
     * the visible area.
     *
     * @param viewToAnimate Holder's itemView
     * @param currentPosition Current item position
     */
    private void animateItemAppearance(View viewToAnimate, int currentPosition) {
        // Animates only positions beyond the furthest one reached: after binding 0 to 7, rebinding
        // 3 does nothing. removeComment does not lower this value.
        if (currentPosition > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            animation.setDuration(700);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = currentPosition;
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    private DataBean getItem(int pos) {
        return comments.get(pos);
    }

    public void appendComments(List<DataBean> comments) {
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    public void setComments(List<DataBean> comments) {
        // Copies the list so the caller's list and this adapter no longer share changes, then
        // redraws all rows.
        this.comments = new ArrayList<>();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    public void removeComment(int pos) {
        // notifyItemRemoved lets the list animate the removal and shifts later rows down by one;
        // pos must be a valid index or remove throws.
        comments.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // no view holder may have been bound yet
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CircularImageView imgAvatar;
        TextView tvName;
        TextView tvPosition;
        TextView tvText;
        CardView cvRow;
        LinearLayout linDeleteComment;

        ViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);

            cvRow.setOnClickListener(this);
            linDeleteComment.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder no longer maps to an item, as just after its row is
            // removed. The tap is then ignored rather than indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.cvRow:
                    listener.onItemSelected(101, getItem(getAdapterPosition()));
                    break;
                case R.id.linDeleteComment:
                    // The Pair carries the item and its current adapter position, which is the
                    // index removeComment expects.
                    listener.onItemSelected(102, Pair.create(getItem(getAdapterPosition()), getAdapterPosition()));
                    break;
            }
        }
    }
}
