/*
 * Shows a feed of posts, each with its author's avatar, name and relative time, the post text, an
 * optional image, and a banner when the post is not active. Rows fade in the first time they
 * appear while scrolling forward. Taps go out through the PositionCallback with code 101 to open a
 * post, 103 to share it and 102 to delete it, the last carrying the post id and row position. The
 * list can be replaced, appended to or have one row removed, each followed by the matching change
 * notification.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.callback.PositionCallback;
import app.glide.util.ColorResolver;
import app.glide.util.EmptyUtils;
import app.glide.util.TimeAgoUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.DataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Data source: the constructor and addPosts use the caller's list object directly, while
     * setPosts copies into a new list.
     */
    private List<DataBean> posts;
    private PositionCallback clickListener;
    private Context context;
    private Unbinder unbinder;
    /**
     * Highest position already animated; starting at -1 lets position 0 animate.
     */
    private int lastAnimatedPosition = -1;

    public UserPostAdapter(List<DataBean> list, PositionCallback clickListener) {
        this.posts = list;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context)
                .inflate(R.layout.row_user_post, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        ViewHolder holder = (ViewHolder) holder1;
        DataBean item = getItem(position);

        try {

            // Any status other than Active shows the report banner with its status text, tints the
            // card appRed50 and hides sharing. The Active branch restores the banner, colour and
            // share button, which recycled rows need.
            if (getItem(position).getStatus().equals(DataBean.PostStatus.Active.toString())){

                holder.frameReportStatus.setVisibility(View.GONE);
                holder.cvRow.setCardBackgroundColor(ColorResolver.getColor(context, R.color.White));
                holder.linSharePost.setVisibility(View.VISIBLE);

            } else {

                holder.frameReportStatus.setVisibility(View.VISIBLE);
                holder.cvRow.setCardBackgroundColor(ColorResolver.getColor(context, R.color.appRed50));
                holder.tveReportStatus.setText(context.getString(R.string.report_post_by, DataBean.getPostStatus(getItem(position).getStatus())));
                holder.linSharePost.setVisibility(View.GONE);
            }

            // Delete is shown only on posts whose author username equals the current user's
            // user_id from AppUtils.getUser2.
            if (!getItem(position).getUser().getUsername().equals(AppUtils.getUser2().getUser_id())){
                holder.linDeletePost.setVisibility(View.GONE);
            } else {
                holder.linDeletePost.setVisibility(View.VISIBLE);
            }

            holder.tvName.setText(item.getUser().getName());
            // The time is parsed as a long before formatting. A value Long.parseLong rejects
            // throws, and the catch below then skips the remaining setters for this row.
            holder.tvPosition.setText(TimeAgoUtils.getFormattedTimeAgo(context, Long.parseLong(item.getTime())));

            if (!EmptyUtils.isEmpty(item.getUser().getAvatar())) {
                //GLIDE OPTIONS
                AppRequestBuilder options = GlideApp.with(context)
                        .load(item.getUser().getAvatar());
                options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
                options.placeholder(R.mipmap.img_avatar_preview);
                options.error(R.mipmap.img_avatar_preview);
                options.transitionOptions(com.bumptech.glide.GenericTransitionOptions.with(R.anim.fade_in))
                       .into(holder.imgAvatar);
            }

            //TEXT :
            holder.tvText.setText(item.getText());

            //Image
            if (!EmptyUtils.isEmpty(item.getImage())) {

                holder.imgPostImage.setVisibility(View.VISIBLE);

                //GLIDE OPTIONS
                AppRequestBuilder options = GlideApp.with(context)
                        .load(item.getImage());
                options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
                options.placeholder(R.mipmap.img_not_found_h1);
                options.error(R.mipmap.img_not_found_h1);
                options.transitionOptions(com.bumptech.glide.GenericTransitionOptions.with(R.anim.fade_in))
                        .into(holder.imgPostImage);

            } else {
                holder.imgPostImage.setVisibility(View.GONE);
            }

            startItemAnimation(holder.itemView, position);

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void startItemAnimation(View customView, int position) {

        // Only positions past the last animated one fade in: binding 0, 1 and 2 animates each,
        // then scrolling back to 1 does not, because 1 is not above 2.
        if (position > lastAnimatedPosition) {
            Animation anim = AnimationUtils
                    .loadAnimation(context, R.anim.fade_in);

            // The fade_in animation is set to 700 ms, whatever duration its resource gives.
            anim.setDuration(700L);
            customView.startAnimation(anim);

            lastAnimatedPosition = position;
        }

    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    private DataBean getItem(int position) {
        return posts.get(position);
    }

    /**
     * Appends in place, so when the list came from the constructor, the caller's own list grows
     * too.
     */
    public void addPosts(List<DataBean> posts) {
        this.posts.addAll(posts);
        notifyDataSetChanged();
    }

    /**
     * Copies the given posts into a fresh list, so later changes to the caller's list do not reach
     * the adapter.
     */
    public void setPosts(List<DataBean> posts) {
        this.posts = new ArrayList<>();
        this.posts.addAll(posts);
        notifyDataSetChanged();
    }


    /**
     * After removal, the rows from position onward shift up. With five posts and position 1, four
     * remain and rows 1 to 3 rebind, so each holder shows its new item.
     */
    public void removePost(int position) {
        posts.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, posts.size() - position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Unbinds only the binding last written into unbinder, which came from the most recently
        // created holder.
        unbinder.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CircularImageView imgAvatar;
        TextView tvName;
        TextView tvPosition;
        TextView tvText;
        AppCompatImageView imgPostImage;
        CardView cvRow;
        LinearLayout linDeletePost;
        LinearLayout linSharePost;
        TextView tveReportStatus;
        FrameLayout frameReportStatus;


        ViewHolder(View v) {
            super(v);
            unbinder = ButterKnife.bind(this, v);

            cvRow.setOnClickListener(this);
            linDeletePost.setOnClickListener(this);
            linSharePost.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION, for example for a holder whose item was just removed, ends the tap
            // without calling the listener.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.linDeletePost:
                    // Delete sends code 102 with a map holding post_id and the position written as
                    // a string, rather than the post object.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("post_id", getItem(position).get_id());
                    map.put("position", String.valueOf(position));

                    clickListener.onItemSelected(102, map);
                    break;
                case R.id.cvRow:
                    clickListener.onItemSelected(101, getItem(position));
                    break;
                case R.id.linSharePost:
                    clickListener.onItemSelected(103, getItem(position));
                    break;
            }
        }
    }

}
