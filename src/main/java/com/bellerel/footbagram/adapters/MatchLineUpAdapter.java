/*
 * Shows a match lineup as a list whose header row holds home and away buttons and whose other rows
 * each hold a nested player list built by MatchLineUpItemsAdapter. lineUps is a list of sections
 * in which a null entry marks the header. getItemViewType turns that into view type 0, which
 * onCreateViewHolder and onBindViewHolder map to HeaderViewHolder, while non-null sections become
 * ItemViewHolder rows. Header touches and player clicks in the nested lists reach the caller
 * through the same PositionCallback. updateLineUps replaces the data and redraws every row.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Match.MatchLineUp.LineupsBean;

import app.glide.callback.PositionCallback;

import java.util.ArrayList;

public class MatchLineUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One entry per row: null for the header, otherwise the players of one section, which may be
     * empty.
     */
    private ArrayList<ArrayList<LineupsBean>> lineUps;
    /**
     * Set from the parent in onCreateViewHolder; the nested layout manager and the entry animation
     * in onBindViewHolder read it.
     */
    private Context context;

    /**
     * Each holder constructor overwrites this, so it holds the binding of the holder created last.
     */
    private Unbinder unbinder;
    private PositionCallback listener;
    /**
     * Decides which header button shows as selected; the other one is always set unselected.
     */
    private boolean homeSelected = false;
    /**
     * Section titles looked up by position minus one, so item rows are expected at positions 1 and
     * 2 only.
     */
    private String[] titles = new String[]{"\u062a\u0631\u06a9\u06cc\u0628 \u0627\u0635\u0644\u06cc",
            "\u0646\u06cc\u0645\u06a9\u062a \u0630\u062e\u06cc\u0631\u0647 \u0647\u0627"};
    private String homeName;
    private String awayName;

    public MatchLineUpAdapter(ArrayList<ArrayList<LineupsBean>> lineUps, boolean homeSelected,
                              String homeName, String awayName, PositionCallback listener) {
        this.lineUps = lineUps;
        this.homeSelected = homeSelected;
        this.homeName = homeName;
        this.awayName = awayName;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.row_line_up_header, parent, false);
                return new HeaderViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_line_up, parent, false);
                return new ItemViewHolder(view);
            default:
                throw new RuntimeException("No match for " + viewType + ".");
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ArrayList<LineupsBean> lineUp = getItem(position);
        try {

            if (holder instanceof HeaderViewHolder) {

                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.btnLineupHome.setSelected(homeSelected);
                headerViewHolder.btnLineupAway.setSelected(!homeSelected);
                headerViewHolder.btnLineupHome.setText(homeName);
                headerViewHolder.btnLineupAway.setText(awayName);

            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                // With the header at position 0, the section at position 1 takes titles[0] and the
                // one at position 2 takes titles[1].
                viewHolder.tvTitle.setText(titles[position-1]);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                viewHolder.recyclerView.setLayoutManager(mLayoutManager);
                // Nested scrolling is turned off so the inner player list moves with the outer
                // list instead of scrolling on its own.
                viewHolder.recyclerView.setNestedScrollingEnabled(false);
                viewHolder.recyclerView.setHasFixedSize(true);

                // An empty section shows tvEmpty and clears the nested adapter.
                if (lineUp.size() > 0) {
                    viewHolder.tvEmpty.setVisibility(View.GONE);
                    // A new nested adapter is built on every bind and given the same listener, so
                    // player taps reach the same callback as header touches.
                    MatchLineUpItemsAdapter matchLineUpItemsAdapter = new MatchLineUpItemsAdapter(lineUp, listener);
                    viewHolder.recyclerView.setAdapter(matchLineUpItemsAdapter);
                } else {
                    viewHolder.tvEmpty.setVisibility(View.VISIBLE);
                    viewHolder.recyclerView.setAdapter(null);
                }

                // Only section rows reach this call; the header is never animated.
                startEntryAnimation(holder.itemView, position);
            }
        } catch (Exception e) {
            // A failure while binding, such as a titles index out of range, is printed and leaves
            // the row with whatever was set before it.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The header entry is counted too, so a header plus two sections gives 3.
        return lineUps.size();
    }


    /**
     * Fades a row in over 700 ms only when its position is past the furthest one animated so far.
     * Example: after positions 1 and 2 animate, lastAnimatedPosition is 2, so rebinding position 1
     * while scrolling back skips the animation.
     */
    private void startEntryAnimation(View itemView, int position) {

            if (position > lastAnimatedPosition) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                animation.setDuration(700);
                itemView.startAnimation(animation);
                lastAnimatedPosition = position;
            }
    }

    private ArrayList<LineupsBean> getItem(int position) {
        return lineUps.get(position);
    }

    /**
     * Starts at -1 so the first bound row passes the check; updateLineUps does not reset it, so
     * after new data only rows past the old furthest position animate.
     */
    private int lastAnimatedPosition = -1;

    @Override
    public int getItemViewType(int position) {

        // a null entry stands for the header row
        if (getItem(position) == null) {
            return 0;
        } else
            return 1;
    }

    /**
     * Copies the outer list into a new ArrayList, so later additions to or removals from the
     * caller's list do not change the rows until the next call; then every row is rebound with the
     * new names and selection.
     */
    public void updateLineUps(ArrayList<ArrayList<LineupsBean>> list, boolean homeSelected, String homeName, String awayName) {

        lineUps = new ArrayList<>();
        lineUps.addAll(list);
        this.homeSelected = homeSelected;
        this.homeName = homeName;
        this.awayName = awayName;

        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clears the view fields of the holder whose binding unbinder currently holds.
        unbinder.unbind();
    }

    /**
     * Header row whose two buttons report touches to listener through onTouch rather than through
     * click listeners.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {

        Button btnLineupHome;

        Button btnLineupAway;

        HeaderViewHolder(View itemView) {
            super(itemView);
            // The buttons are null until bound, so binding must come before the touch listeners
            // are set.
            unbinder = ButterKnife.bind(this, itemView);
            btnLineupHome.setOnTouchListener(this);
            btnLineupAway.setOnTouchListener(this);
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.btnLineupHome:
                        listener.onItemSelected(101, null);
                        break;
                    case R.id.btnLineupAway:
                        listener.onItemSelected(102, null);
                        break;
                }
            }
            return true;
        }
    }


    /**
     * Section row with a title, a nested player list and an empty message; cvRow uses this holder
     * as its click listener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView tvTitle;

        RecyclerView recyclerView;

        CardView cvRow;

        TextView tvEmpty;

        ItemViewHolder(View itemView) {
            super(itemView);
            // Replaces unbinder with this holder's binding, as HeaderViewHolder does.
            unbinder = ButterKnife.bind(this, itemView);
            cvRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }
    }

}
