/*
 * Shows live scores grouped by competition: each outer row is one CompetitionBean taken from the
 * first DataBeanX's competition list. A row has a header with the competition name, logo and the
 * date of its first match, above a nested RecyclerView of that competition's matches handled by
 * LiveScoreItemsAdapter. The clickListener is passed down, so header taps arrive with 101 and a
 * CompetitionBean, and match taps with 102 and a FmatchesBean, on the same callback. As in the
 * other adapters, context comes from onCreateViewHolder and the single unbinder field tracks the
 * last holder created.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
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
import app.glide.util.StringUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.LiveScore.CompetitionBean;
import com.bellerel.footbagram.models.LiveScore.DataBeanX;
import com.bellerel.footbagram.utils.DateUtils;

import lib.date.time.DateFormatter;
import lib.date.time.DateTime;

import java.util.ArrayList;
import java.util.List;

public class LiveScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the element at index 0 is ever read and further elements are ignored; an empty list
     * makes getItemCount throw IndexOutOfBoundsException.
     */
    private List<DataBeanX> items;
    private Context context;
    private PositionCallback clickListener;
    private Unbinder unbinder;

    public LiveScoreAdapter(List<DataBeanX> items, PositionCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_live_score, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final CompetitionBean competition = getItem(position);

        try {
            // Data binding to views
            viewHolder.tvTitle.setText(StringUtils.format(competition.getName()));

            //Glide resource handle
            AppRequestBuilder cacheStrategy = GlideApp.with(context).
                    load(competition.getLogoUrl());
            cacheStrategy.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            cacheStrategy.placeholder(R.mipmap.ic_default_team_logo);
            cacheStrategy.error(R.mipmap.ic_default_team_logo);
            cacheStrategy.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).
                    into(viewHolder.imgLogo);

            //Date and time parsing & date binding
            final DateTime date = new DateTime(
                    DateUtils.parse(competition.getFmatches().get(0).getDATE()
                            + " " + competition.getFmatches().get(0).getTIME()));
            // The header date is built from the first match alone, its DATE and TIME joined by a
            // space before parsing. A competition with no matches throws at get(0), and the catch
            // then leaves the date and the nested list unchanged.
            final DateFormatter dateFormatterText = new DateFormatter("l j F");
            viewHolder.tvDate.setText(StringUtils.format(dateFormatterText.format(date)));

            // Instance recycler view & set adapter
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // A new layout manager and a new inner adapter are made on every bind, so a bind that
            // gets this far replaces the matches shown for the previous competition in a recycled
            // row.
            LiveScoreItemsAdapter adapter = new LiveScoreItemsAdapter(competition.getFmatches(), clickListener);
            viewHolder.recyclerView.setAdapter(adapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.get(0).getData().getCompetition().size();
    }

    private CompetitionBean getItem(int position) {
        return items.get(0).getData().getCompetition().get(position);
    }

    /**
     * Refresh list & add new data set
     */
    public void setItems(List<DataBeanX> items) {
        // setItems copies the given list, while the constructor keeps its list as passed; both are
        // read only through index 0.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        unbinder.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle;
        RecyclerView recyclerView;
        CardView cvRow;
        ImageView imgLogo;
        RelativeLayout relHeader;
        TextView tvDate;

        ViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
            relHeader.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.relHeader: {
                    clickListener.onItemSelected(101, getItem(getLayoutPosition()));
                    break;
                }
            }
        }
    }
}
