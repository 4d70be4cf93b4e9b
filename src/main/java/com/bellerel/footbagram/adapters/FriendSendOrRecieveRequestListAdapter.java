/*
 * Shows friend requests in a RecyclerView, one card per DataBean with the user's name, an optional
 * user-type line and an avatar. Taps either open the user's profile or go to the listener. The
 * requestType given at construction is shared by every holder: it hides the accept button for
 * "send" lists and is returned in each callback map. The context is captured in
 * onCreateViewHolder, so binding and click handling rely on a holder having been created first.
 * Callers change the rows through addItems, removeItem and replaceItems, each of which notifies
 * the view.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.GlideApp;
import app.glide.callback.PositionCallback;
import app.glide.util.EmptyUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.DataBean;
import com.bellerel.footbagram.ui.activities.profile.ProfileShowInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendSendOrRecieveRequestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and null until the first holder exists.
     */
    private Context context;
    /**
     * Receives accept (101) and reject (102) taps, each with a map of user_id, name, type and
     * position strings.
     */
    private PositionCallback listener;
    private List<DataBean> items;
    /**
     * Reassigned by every new holder, so it holds the binding of the most recently created holder.
     */
    private Unbinder unbinder;
    /**
     * Compared with "send" when each holder is built; any other value leaves the accept button
     * visible.
     */
    private String requestType;
    /**
     * Highest position that has already faded in; starting at -1 lets position 0 animate on its
     * first bind.
     */
    private int lastAnimatedPosition = -1;

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircularImageView imgAvatar;
        TextView tvName;
        TextView tvPosition;
        FloatingActionButton fabReject;
        FloatingActionButton fabAccept;
        LinearLayout linBtnHolder;
        RelativeLayout relHolder;
        CardView cvRow;


        ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the view fields stay null until ButterKnife fills
            // them.
            unbinder = ButterKnife.bind(this, itemView);
            cvRow.setOnClickListener(this);
            fabAccept.setOnClickListener(this);
            fabReject.setOnClickListener(this);
            // Sent requests can only be withdrawn, not accepted
            if (requestType.equals("send")) {
                fabAccept.setVisibility(View.GONE);
            } else {
                fabAccept.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            // A holder whose item was just removed, or that is not yet laid out, has no adapter
            // position; returning here avoids calling items.get with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.cvRow:
                    Intent i = new Intent(context, ProfileShowInfoActivity.class);
                    // The profile screen receives the username under the key "user_id".
                    i.putExtra("user_id", getItem(getAdapterPosition()).getUser().getUsername());
                    context.startActivity(i);
                    break;
                case R.id.fabAccept:
                    // 101: accept request
                    HashMap<String, String> data = new HashMap<>();
                    // The position is taken at tap time and sent as a string; for example, the
                    // fourth row sends "3".
                    data.put("user_id", getItem(getAdapterPosition()).getUser().getUsername());
                    data.put("name", getItem(getAdapterPosition()).getUser().getName());
                    data.put("type", requestType);
                    data.put("position", String.valueOf(getAdapterPosition()));
                    listener.onItemSelected(101, data);
                    break;
                case R.id.fabReject:
                    // 102: reject request
                    data = new HashMap<>();
                    data.put("user_id", getItem(getAdapterPosition()).getUser().getUsername());
                    data.put("name", getItem(getAdapterPosition()).getUser().getName());
                    data.put("position", String.valueOf(getAdapterPosition()));
                    data.put("type", requestType);
                    listener.onItemSelected(102, data);
                    break;
            }
        }
    }

    /**
     * Keeps a reference to the caller's list, so addItems and removeItem change that same list
     * until replaceItems swaps in a copy.
     */
    public FriendSendOrRecieveRequestListAdapter(String requestType, List<DataBean> items, PositionCallback listener) {
        this.items = items;
        this.listener = listener;
        this.requestType = requestType;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter gets its context here because the constructor takes none.
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_friend_request, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        ViewHolder h = (ViewHolder) holder;

        final DataBean item = getItem(position);

        // Any exception while filling the row, such as a null user, is printed and leaves the row
        // partly filled.
        try {
            h.tvName.setText(item.getUser().getName());

            // Rows are recycled, so the text is hidden when empty and made visible again
            // otherwise; without the else branch, a row hidden for one user would stay hidden for
            // the next.
            if (EmptyUtils.isEmpty(item.getUser().getUserTypeString())) {
                h.tvPosition.setVisibility(View.GONE);
            } else {
                h.tvPosition.setVisibility(View.VISIBLE);
                h.tvPosition.setText(item.getUser().getUserTypeString());
            }

            // Glide shows the preview mipmap while loading and on error, then fades the avatar in.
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
        // For example, binding rows 0, 1 and 2 animates each and leaves lastAnimatedPosition at 2.
        // Scrolling back to row 1 skips the fade, and reaching row 3 animates again.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            // A fixed 700 ms replaces whatever duration the animation resource sets.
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
        // Appends to the current list and redraws every row.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // notifyItemRemoved shifts the later rows up and lowers their adapter positions by one,
        // which is why onClick reads getAdapterPosition at tap time.
        this.items.remove(position);
        notifyItemRemoved(position);
    }

    public void replaceItems(List<DataBean> items) {
        // A fresh list means later add and remove calls no longer touch the constructor's list or
        // the one passed here.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Releases only the binding currently held in unbinder.
        unbinder.unbind();
    }
}
