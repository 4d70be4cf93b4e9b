/*
 * Shows the matches of one competition inside a LiveScoreAdapter row. Each bind sets both team
 * names and logos, picks what the time label shows from the match STATUS, and hides or shows the
 * two score views. As in the other adapters, the context kept by onCreateViewHolder feeds Glide
 * and each ButterKnife-bound holder replaces the single unbinder field. Tapping relRow sends the
 * literal 102 and the match to the PositionCallback.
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

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.LiveScore.FmatchesBean;
import com.bellerel.footbagram.utils.DateUtils;

import lib.date.time.DateFormatter;
import lib.date.time.DateTime;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveScoreItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The FmatchesBean list of the competition this nested list belongs to, held as
     * LiveScoreAdapter passed it.
     */
    private List<FmatchesBean> items;
    private Context context;
    private PositionCallback clickListener;
    private Unbinder unbinder;

    public LiveScoreItemsAdapter(List<FmatchesBean> items, PositionCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_live_score_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final FmatchesBean matchesBeanItem = getItem(position);

        // Any exception, such as a null team, is printed; views set after the failing step keep
        // the recycled row's earlier values.
        try {
            //Team name
            viewHolder.tvNameHome.setText(matchesBeanItem.getHome_team().getName());
            viewHolder.tvNameAway.setText(matchesBeanItem.getAway_team().getName());

            //Home team logo
            AppRequestBuilder cacheStrategy = GlideApp.with(context).
                    load(matchesBeanItem.getHome_team().getLogoUrl());
            // Both logos use the default team logo while loading and on error, and fade in.
            cacheStrategy.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            cacheStrategy.placeholder(R.mipmap.ic_default_team_logo);
            cacheStrategy.error(R.mipmap.ic_default_team_logo);
            cacheStrategy.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).
                    into(viewHolder.imgHome);

            //Away team logo
            AppRequestBuilder cacheStrategy2 = GlideApp.with(context).
                    load(matchesBeanItem.getAway_team().getLogoUrl());
            cacheStrategy2.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            cacheStrategy2.placeholder(R.mipmap.ic_default_team_logo);
            cacheStrategy2.error(R.mipmap.ic_default_team_logo);
            cacheStrategy2.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).
                    into(viewHolder.imgAway);

            //Match start time and live score
            if (!EmptyUtils.isEmpty(matchesBeanItem.getSTATUS())) {
                String statusCode = DateUtils.getMatchStatus(matchesBeanItem.getSTATUS());
                // The kickoff time comes from DATE and TIME joined by a space, parsed and
                // formatted with the "H:i" pattern.
                if (statusCode == null) {
                    //Init date time
                    final DateTime date = new DateTime(
                            DateUtils.parse(matchesBeanItem.getDATE() + " " + matchesBeanItem.getTIME()));

                    //H:i time format
                    final DateFormatter dateFormatterText = new DateFormatter("H:i");

                    //Set start time
                    viewHolder.tvTime.setText(StringUtils.format(dateFormatterText.format(date)));
                } else {
                    // A two-digit status is a match minute, shown with a prime sign
                    final Matcher matcher = Pattern.compile("(\\d{2})").matcher(statusCode);
                    // find() looks for two digits in a row anywhere in the text: "45" becomes "45
                    // ′" and "90+3" becomes "90+3 ′", while "HT" or a single digit such as "5"
                    // stays as it is.
                    if (matcher.find()) {
                        statusCode += " \u2032";
                    }
                    viewHolder.tvTime.setText(StringUtils.format(statusCode));
                }
            } else {
                viewHolder.tvTime.setText("-");
            }

            //Match score
            if (matchesBeanItem.getHOME_TEAM_SCORE().equals("-1") &&
                    matchesBeanItem.getAWAY_TEAM_SCORE().equals("-1")) {
                // Scores are hidden only when both are "-1"; if just one is "-1", it is shown as
                // "-1". INVISIBLE keeps the views' space, so the row layout does not shift.
                viewHolder.tvHomeScore.setVisibility(View.INVISIBLE);
                viewHolder.tvAwayScore.setVisibility(View.INVISIBLE);
            } else {
                // Setting VISIBLE again is needed because a recycled row may have been hidden by
                // an earlier match that had no score.
                viewHolder.tvHomeScore.setVisibility(View.VISIBLE);
                viewHolder.tvAwayScore.setVisibility(View.VISIBLE);
                viewHolder.tvHomeScore.setText(
                        StringUtils.format(matchesBeanItem.getHOME_TEAM_SCORE()));
                viewHolder.tvAwayScore.setText(
                        StringUtils.format(matchesBeanItem.getAWAY_TEAM_SCORE()));
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private FmatchesBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Unbinds only the holder created last in this nested list.
        unbinder.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //Away team name
        TextView tvNameAway;
        //Away team logo
        ImageView imgAway;
        //Row item relative layout
        RelativeLayout relRow;
        //Match start time or match live status or score
        TextView tvTime;
        //Home team score
        TextView tvHomeScore;
        //Away team score
        TextView tvAwayScore;
        //Home team logo
        ImageView imgHome;
        //Home team name
        TextView tvNameHome;

        ViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
            // relRow can be used here only because ButterKnife.bind has just filled it.
            relRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.relRow: {
                    clickListener.onItemSelected(102, getItem(getLayoutPosition()));
                    break;
                }
            }
        }
    }
}
