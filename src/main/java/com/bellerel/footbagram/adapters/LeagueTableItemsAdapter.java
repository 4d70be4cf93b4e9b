/*
 * Turns a list of StandingsBean into league-table rows for a RecyclerView. onCreateViewHolder
 * inflates row_league_table_items and stores the parent's context, which onBindViewHolder later
 * hands to Glide, so binding relies on a holder having been created first. Each ViewHolder
 * constructor binds its views with ButterKnife and overwrites the adapter's single unbinder field,
 * and onDetachedFromRecyclerView unbinds whichever holder was created last. A tap on a row's
 * linRow sends the literal 102 and that row's standing to the PositionCallback.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.callback.PositionCallback;
import app.glide.util.StringUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Leagues.StandingsBean;

import java.util.List;

public class LeagueTableItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as the list passed in, not copied; getItemCount and getItem read it on every call.
     */
    private List<StandingsBean> standings;
    private PositionCallback clickListener;
    private Context context;
    private Unbinder unbinder;

    public LeagueTableItemsAdapter(List<StandingsBean> standings,
                                   PositionCallback clickListener) {
        this.standings = standings;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_league_table_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final StandingsBean standing = getItem(position);

        // Any failure while binding, such as a null team or a goal count that is not a number, is
        // printed and skipped, so the views not yet set keep the values of whatever item the
        // recycled row showed before.
        try {
            // The logo uses the default team logo both as the placeholder while loading and as the
            // image on error, and fades in.
            AppRequestBuilder cacheStrategy = GlideApp.with(context).
                    load(standing.getTeam().getLogoUrl());
            cacheStrategy.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            cacheStrategy.placeholder(R.mipmap.ic_default_team_logo);
            cacheStrategy.error(R.mipmap.ic_default_team_logo);
            cacheStrategy.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).
                    into(viewHolder.imgTeamFlag);

            // Data binding
            viewHolder.tvPosition.setText(StringUtils.format(standing.getPosition()));
            viewHolder.tvTeamName.setText(StringUtils.format(standing.getTeam().getName()));
            viewHolder.tvGameCount.setText(StringUtils.format(standing.getMatch_played()));
            viewHolder.tvWin.setText(StringUtils.format(standing.getWin()));
            viewHolder.tvEqual.setText(StringUtils.format(standing.getDraw()));
            viewHolder.tvLost.setText(StringUtils.format(standing.getLose()));
            viewHolder.tvScore.setText(StringUtils.format(standing.getOverall_point()));
            // Goal difference is parsed and subtracted: scored "45" and against "30" give "15",
            // and "20" and "28" give "-8"; a null or non-numeric value throws
            // NumberFormatException, which is caught below.
            viewHolder.tvDifference.setText(StringUtils.format(
                    String.valueOf((Integer.parseInt(standing.getGoal_scored()) - Integer.parseInt(standing.getGoal_against())))));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return standings.size();
    }

    private StandingsBean getItem(int position) {
        return standings.get(position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Only the holder created last is unbound; a second detach throws IllegalStateException
        // from its binding.
        unbinder.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgTeamFlag;
        LinearLayout linRow;
        TextView tvTeamName;
        TextView tvGameCount;
        TextView tvWin;
        TextView tvEqual;
        TextView tvLost;
        TextView tvDifference;
        TextView tvScore;
        TextView tvPosition;

        ViewHolder(View itemView) {
            super(itemView);
            // The view fields stay null until bind returns, so linRow can only be used after this
            // line.
            unbinder = ButterKnife.bind(this, itemView);
            linRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.linRow:
                    clickListener.onItemSelected(102, getItem(getLayoutPosition()));
                    break;
            }
        }
    }
}
