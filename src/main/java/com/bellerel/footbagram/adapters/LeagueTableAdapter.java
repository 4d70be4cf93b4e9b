/*
 * Shows a league's groups, one card per GroupsBean from leagueData, with the group title and a
 * nested vertical list of its standings built by LeagueTableItemsAdapter. The same listener is
 * handed to each nested adapter, so title taps (code 101 with the GroupsBean) and whatever the
 * nested lists report reach one callback. The row count and items are read from
 * leagueData.getGroups() each time they are needed.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.callback.PositionCallback;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Leagues.DataBean;
import com.bellerel.footbagram.models.Leagues.GroupsBean;

public class LeagueTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private PositionCallback listener;
    private DataBean leagueData;
    private Unbinder unbinder;

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle;
        RecyclerView recyclerView;
        CardView cvRow;
        RelativeLayout relHeaderHolder;


        ViewHolder(View itemView) {
            super(itemView);
            // Binding must precede the listener and visibility calls, which use the bound fields.
            unbinder = ButterKnife.bind(this, itemView);

            tvTitle.setOnClickListener(this);

            // A single group needs no group header
            if (leagueData.getGroups().size() == 1) {
                // The header is only ever hidden, never shown again, and the check runs once per
                // holder when it is built.
                relHeaderHolder.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tvTitle:
                    // Uses the layout position, the position as last drawn.
                    listener.onItemSelected(101, getItem(getLayoutPosition()));
                    break;
            }
        }
    }

    public LeagueTableAdapter(DataBean leagueData, PositionCallback listener) {
        this.leagueData = leagueData;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_league_table, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ViewHolder h = (ViewHolder) holder;

        final GroupsBean item = getItem(position);

        try {

            // The title comes from getGroup_fa().
            h.tvTitle.setText(item.getGroup_fa());

            // A new layout manager and nested adapter are made on each bind, so a recycled card
            // always shows its current group's standings.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            h.recyclerView.setLayoutManager(layoutManager);
            // With nested scrolling off, the inner list scrolls with the outer one instead of on
            // its own.
            h.recyclerView.setNestedScrollingEnabled(false);
            // Tells the inner list that changes to its adapter's contents will not change its
            // size.
            h.recyclerView.setHasFixedSize(true);

            LeagueTableItemsAdapter leagueTableItemsAdapter = new LeagueTableItemsAdapter(item.getStandings(), listener);
            h.recyclerView.setAdapter(leagueTableItemsAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One card per group; for example, four groups give four cards.
        return leagueData.getGroups().size();
    }

    private GroupsBean getItem(int position) {
        return leagueData.getGroups().get(position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Releases only the binding of the most recently created holder.
        unbinder.unbind();
    }
}
