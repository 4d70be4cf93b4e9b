/*
 * Fills a list of player rows for one squad position, reading its rows from the players list of
 * the PositionsBean it is given. Each holder inflates row_player, and binding loads the player's
 * photo through Glide and shows the name and shirt number. Row taps go back through the shared
 * PositionCallback with code 102 and the tapped player. The context is captured when holders are
 * created and reused when rows are bound.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.callback.PositionCallback;
import app.glide.util.EmptyUtils;
import app.glide.util.StringUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Team.TeamPlayer.PlayersBean;
import com.bellerel.footbagram.models.Team.TeamPlayer.PositionsBean;
import com.bellerel.footbagram.utils.DateUtils;

public class TeamPlayerItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PositionsBean position;
    private final String teamName;
    private PositionCallback clickListener;
    private Context context;
    /**
     * Shared by all holders: each ViewHolder constructor overwrites it, so it holds the binding of
     * the most recently created holder, and that is the one onDetachedFromRecyclerView unbinds.
     */
    private Unbinder unbinder;

    public TeamPlayerItemsAdapter(PositionsBean position, String teamName, PositionCallback clickListener) {
        this.position = position;
        this.teamName = teamName;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context)
                .inflate(R.layout.row_player, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        ViewHolder holder = (ViewHolder) holder1;
        PlayersBean item = getItem(position);

        // Any exception during binding is printed and the rest of this row's setters are skipped,
        // for example when Integer.valueOf cannot parse the PLAYER_ID.
        try {

            //GLIDE OPTIONS
            AppRequestBuilder options = GlideApp.with(context)
                    .load(DateUtils.getPlayerImageUrl(Integer.valueOf(item.getPLAYER_ID()), R.dimen.player_image_width));
            options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
            // The same avatar image serves as the placeholder while loading and as the fallback
            // when loading fails.
            options.placeholder(R.mipmap.img_avatar_preview);
            options.error(R.mipmap.img_avatar_preview);
            options.transitionOptions(com.bumptech.glide.GenericTransitionOptions.with(R.anim.fade_in))
                   .into(holder.imgAvatar);

            holder.tvName.setText(item.getName());
            // The number comes from the first statistics entry only: with statistics [NUMBER 10,
            // NUMBER 7] the row shows 10, and with no statistics it shows a dash.
            holder.tvPlayerNumber.setText(StringUtils.format(!EmptyUtils.isEmpty(item.getPlayerStatistics()) ? item.getPlayerStatistics().get(0).getNUMBER() : "-"));

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return position.getPlayers().size();
    }


    private PlayersBean getItem(int position) {
        return this.position.getPlayers().get(position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        unbinder.unbind();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CircularImageView imgAvatar;
        TextView tvName;
        TextView tvTime;
        ImageView imgPlayerShirt;
        TextView tvPlayerNumber;
        RelativeLayout relItemNumber;
        RelativeLayout relRow;


        ViewHolder(View v) {
            super(v);
            unbinder = ButterKnife.bind(this, v);

            relRow.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.relRow:
                    // The holder's layout position picks the player that is sent with the tap.
                    clickListener.onItemSelected(102, getItem(getLayoutPosition()));
                    break;
            }

        }
    }


}
