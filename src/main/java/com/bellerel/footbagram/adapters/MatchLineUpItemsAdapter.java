/*
 * Lists the players of one lineup section, each row showing an avatar loaded with Glide, the name,
 * the shirt number and, for substituted players, the minute with a direction icon.
 * MatchLineUpAdapter builds a new instance for each section row on every bind and hands it the
 * shared PositionCallback. A tap on a player row therefore reaches that listener with code 103 and
 * the player object.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Match.MatchLineUp.LineupsBean;
import com.bellerel.footbagram.utils.DateUtils;

import app.glide.callback.PositionCallback;
import app.glide.util.StringUtils;
import app.glide.GlideApp;

import java.util.ArrayList;

public class MatchLineUpItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; kept as the reference passed in, not copied, and must not be null
     * when getItemCount runs.
     */
    private ArrayList<LineupsBean> items;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide and the entry animation.
     */
    private Context context;
    private Unbinder unbinder;
    private PositionCallback listener;
    private String[] titles = new String[]{"\u062a\u0631\u06a9\u06cc\u0628 \u0627\u0635\u0644\u06cc",
            "\u0646\u06cc\u0645\u06a9\u062a \u0630\u062e\u06cc\u0631\u0647 \u0647\u0627"};

    public MatchLineUpItemsAdapter(ArrayList<LineupsBean> items, PositionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_player, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        final LineupsBean item = getItem(position);

        try {

            // The avatar URL is built from the player id parsed as an integer; a non-numeric id
            // throws NumberFormatException, which the catch below handles, leaving name and number
            // unset. The preview image shows while loading and on failure.
            GlideApp.with(context)
                    .load(DateUtils.getPlayerImageUrl(Integer.valueOf(item.getPLAYER_ID()), R.dimen.player_image_width))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.mipmap.img_avatar_preview)
                    .error(R.mipmap.img_avatar_preview)
                    .transition(GenericTransitionOptions.with(R.anim.fade_in))
                    .into(itemHolder.imgAvatar);

            itemHolder.tvName.setText(item.getPlayer().getName());
            itemHolder.tvPlayerNumber.setText(StringUtils.format(item.getNUMBER()));
            if (item.getIsSubstituted()) {
                itemHolder.tvTime.setVisibility(View.VISIBLE);
                // Minute 67 becomes "67 '" before StringUtils.format runs.
                itemHolder.tvTime.setText(StringUtils.format(String.valueOf(item.getSubstitutedMinute()) + " '"));
                // TYPE "0" picks the ic_transfer_to icon and any other value ic_transfer_from.
                if (item.getTYPE().equals("0"))
                    itemHolder.tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_transfer_to, 0, 0, 0);
                else
                    itemHolder.tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_transfer_from, 0, 0, 0);
            }
            // Reached only when every step above succeeded, so a row whose binding threw does not
            // animate.
            startEntryAnimation(holder.itemView, position);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Highest position animated so far; a new adapter per section bind means it starts again at -1
     * each time its section row is rebound.
     */
    private int lastAnimatedPosition = -1;

    /**
     * Fades a row in over 700 ms the first time a position beyond lastAnimatedPosition is bound;
     * earlier positions are not replayed.
     */
    private void startEntryAnimation(View itemView, int position) {

        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            animation.setDuration(700);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    private LineupsBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        unbinder.unbind();
    }

    /**
     * Player row holder whose relRow click sends the tapped player to listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        CircularImageView imgAvatar;

        TextView tvName;

        TextView tvTime;

        TextView tvPlayerNumber;

        RelativeLayout relItemNumber;

        RelativeLayout relRow;

        ViewHolder(View itemView) {
            super(itemView);
            // Overwrites unbinder, so it keeps only the binding of the holder created last.
            unbinder = ButterKnife.bind(this, itemView);
            relRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.relRow:
                    listener.onItemSelected(103, getItem(getLayoutPosition()).getPlayer());
                    break;
            }
        }
    }

}
