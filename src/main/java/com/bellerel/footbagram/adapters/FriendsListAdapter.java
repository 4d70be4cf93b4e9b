/*
 * Lists users in a RecyclerView, one row per DataBean with name, optional user-type text, avatar,
 * and an unfollow control. That control shows only when userId is "0" or equals the id from
 * AppUtils.getUser2(). A row tap passes the user object to the listener with code 101, and an
 * unfollow tap passes a map of name, user_id and position with code 102. The context is captured
 * in onCreateViewHolder, and addItems and removeItem change the list given to the constructor.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.GlideApp;
import app.glide.callback.PositionCallback;
import app.glide.util.EmptyUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.DataBean;

import java.util.HashMap;
import java.util.List;

public class FriendsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private PositionCallback listener;
    private List<DataBean> items;
    private Unbinder unbinder;
    /**
     * Fixed at construction, it decides unfollow visibility for every row.
     */
    private final String userId;
    private int lastAnimatedPosition = -1;

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircularImageView imgAvatar;
        TextView tvName;
        FrameLayout frameUnFollow;
        TextView tvPosition;
        RelativeLayout relRow;


        ViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
            relRow.setOnClickListener(this);
            frameUnFollow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Read once so every lookup in this tap uses the same position.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.relRow:
                    // Uses the adapter position, which reflects data changes not yet drawn.
                    listener.onItemSelected(101, getItem(position).getUser());
                    break;
                case R.id.frameUnFollow:
                    HashMap<String, String> data = new HashMap<String, String>();
                    data.put("name", getItem(position).getUser().getName());
                    data.put("user_id", getItem(position).getUser().getUsername());
                    // Sent as a string; for example, the sixth row sends "5".
                    data.put("position", String.valueOf(position));
                    listener.onItemSelected(102, data);
                    break;
            }
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public FriendsListAdapter(String userId, List<DataBean> items, PositionCallback listener) {
        this.userId = userId;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because the constructor takes no context.
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_follower, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ViewHolder h = (ViewHolder) holder;

        final DataBean item = getItem(position);

        try {
            // Unfollow is offered only on the current user's own list ("0" also counts as own)
            if (userId.equals("0")) {
                // Each branch sets visibility explicitly, since a recycled row may still carry the
                // state from an earlier bind.
                h.frameUnFollow.setVisibility(View.VISIBLE);
            } else if (userId.equals(AppUtils.getUser2().getUser_id())) {
                h.frameUnFollow.setVisibility(View.VISIBLE);
            } else {
                h.frameUnFollow.setVisibility(View.GONE);
            }

            h.tvName.setText(item.getUser().getName());

            // Without a user type the subtitle is hidden, and the else branch restores it on rows
            // reused from a hidden one.
            if (EmptyUtils.isEmpty(item.getUser().getUserTypeString())) {
                h.tvPosition.setVisibility(View.GONE);
            } else {
                h.tvPosition.setVisibility(View.VISIBLE);
                h.tvPosition.setText(item.getUser().getUserTypeString());
            }

            // The preview mipmap stands in while loading and when loading fails.
            GlideApp.with(context)
                    .load(item.getUser().getAvatar())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.mipmap.img_avatar_preview)
                    .error(R.mipmap.img_avatar_preview)
                    .transition(GenericTransitionOptions.with(R.anim.fade_in))
                    .into((h.imgAvatar));

            startItemAnimation(holder.itemView, position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Fades in rows only the first time they appear while scrolling down
    private void startItemAnimation(View view, int position) {
        // Rows 0 to 4 animate on first appearance; scrolling back up to row 2 does not, because
        // lastAnimatedPosition is already 4.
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

    public void addItems(List<DataBean> items) {
        // Appends and redraws every row.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        // Later rows move up one position, which onClick picks up through getAdapterPosition.
        this.items.remove(position);
        notifyItemRemoved(position);
    }
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Releases only the binding from the last holder created.
        unbinder.unbind();
    }
}
