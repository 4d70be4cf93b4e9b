/*
 * Shows a squad as a list of position cards, one per PositionsBean in the squad, each titled with
 * the position's name. A card with players gets its own nested TeamPlayerItemsAdapter built from
 * that position, receiving the team name and the same PositionCallback, so player taps from every
 * card reach one listener. A card without players shows a fixed message instead. setSquad swaps
 * the data and rebinds every card.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.glide.callback.PositionCallback;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Team.TeamPlayer.PositionsBean;
import com.bellerel.footbagram.models.Team.TeamPlayer.SquadBean;
import com.bellerel.footbagram.utils.DateUtils;

public class TeamPlayersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SquadBean squad;
    private PositionCallback clickListener;
    private Context context;
    private Unbinder unbinder;
    private String teamName;

    public TeamPlayersAdapter(SquadBean squads, String teamName, PositionCallback clickListener) {
        this.squad = squads;
        this.clickListener = clickListener;
        this.teamName = teamName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context)
                .inflate(R.layout.row_team_matches, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        PositionsBean data = getItem(position);

        try {

            holder.tvTitle.setText(DateUtils.getPositionName(data.getPOSITION()));

            // A new layout manager and nested adapter are created on every bind, so a recycled
            // card drops the previous position's adapter and shows only the current one.
            if (data.getPlayers().size() > 0){
                holder.tvEmpty.setVisibility(View.GONE);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                TeamPlayerItemsAdapter adapter = new TeamPlayerItemsAdapter(data, teamName, clickListener);
                holder.recyclerView.setAdapter(adapter);
            } else {
                holder.tvEmpty.setVisibility(View.VISIBLE);
                // Clearing the adapter keeps a recycled card from still showing the players of the
                // position it was bound to before.
                holder.recyclerView.setAdapter(null);
                holder.tvEmpty.setText("بازیکنی برای نمایش وچود ندارد");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // There is one card per position, so a squad with four positions gives four cards.
        return squad.getPositions().size();
    }

    private PositionsBean getItem(int position) {
        return this.squad.getPositions().get(position);
    }

    /**
     * The squad reference ends up as the given object, not a copy, and notifyDataSetChanged
     * rebinds all cards.
     */
    public void setSquad(SquadBean squads) {
        this.squad = new SquadBean();
        this.squad = squads;
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        unbinder.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvTitle;
        TextView tvEmpty;
        RecyclerView recyclerView;
        CardView cvRow;


        ViewHolder(View v) {
            super(v);
            // Binding stores this holder's unbinder in the adapter field, replacing the one from
            // the previous holder.
            unbinder = ButterKnife.bind(this, v);

            cvRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cvRow:
                    break;
            }
        }
    }
}
