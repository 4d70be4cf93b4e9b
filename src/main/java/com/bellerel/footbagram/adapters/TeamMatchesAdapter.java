/*
 * Flattens a list of fixture sections into one RecyclerView list of header and match rows, and
 * binds each kind with its own layout. setRows, run from the constructor and from setSections,
 * rebuilds rows from sections; getItemViewType, onCreateViewHolder and onBindViewHolder all read
 * that list, so sections and rows must change together. Match rows parse the fixture's date and
 * time, format them, and load both team logos through Glide with the Context kept from
 * onCreateViewHolder. Team taps go back to the caller's PositionCallback.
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

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Team.TeamMatch.FixturesBean;
import com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean;
import com.bellerel.footbagram.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import lib.date.time.DateFormatter;
import lib.date.time.DateTime;

/**
 * A team's fixtures in two sections, each under its title: section 0 holds the finished matches,
 * section 1 the others (TeamMatchesModel.createTeamMatch). A match row shows both teams, the score
 * once there is one and otherwise the kick-off time, and the Jalali date with the competition.
 * Tapping a team reports code 102 with it, except the team whose page this is (teamId).
 */
public class TeamMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MATCH = 1;
    /**
     * Indexed by section number, so only sections 0 and 1 have a title.
     */
    private static final String[] TITLES = {"بازی‌های انجام شده", "بازی‌های پیش رو"};

    /**
     * Kept beside rows so a header can tell whether its own section is empty.
     */
    private List<List<FixturesBean>> sections;
    /**
     * The flattened list: an Integer is the header of that section, a FixturesBean a match row.
     */
    private final List<Object> rows = new ArrayList<>();
    private final String teamId;
    private final PositionCallback listener;
    private Context context;

    public TeamMatchesAdapter(List<List<FixturesBean>> sections, String teamId, PositionCallback listener) {
        this.teamId = teamId;
        this.listener = listener;
        setRows(sections);
    }

    private void setRows(List<List<FixturesBean>> sections) {
        this.sections = sections;
        rows.clear();
        // Each section adds its index as a header row, then its matches: sections of 2 and 3
        // matches give [0, m, m, 1, m, m, m], seven rows. An empty section still adds its header.
        for (int i = 0; i < sections.size(); i++) {
            rows.add(i);
            rows.addAll(sections.get(i));
        }
    }

    /**
     * Replaces both sections and redraws the list.
     */
    public void setSections(List<List<FixturesBean>> sections) {
        setRows(sections);
        // Every position may shift when the sections change, so the whole list is redrawn rather
        // than single rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are the Integer section indices that setRows inserted; everything else is a
        // match.
        return rows.get(position) instanceof Integer ? TYPE_HEADER : TYPE_MATCH;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.row_team_match_header, parent, false));
        }
        return new MatchViewHolder(LayoutInflater.from(context).inflate(R.layout.row_team_match, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a date that fails to parse or a missing team, is
        // printed and binding of that row stops there.
        try {
            if (holder instanceof HeaderViewHolder) {
                int section = (Integer) rows.get(position);
                HeaderViewHolder header = (HeaderViewHolder) holder;
                header.tvTitle.setText(TITLES[section]);
                // The empty notice shows under a header whose section has no matches, so a section
                // without fixtures still shows its title.
                header.tvEmpty.setVisibility(sections.get(section).isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                bindMatch((MatchViewHolder) holder, (FixturesBean) rows.get(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindMatch(MatchViewHolder holder, FixturesBean match) throws Exception {
        holder.tvNameHome.setText(match.getHome_team().getName());
        holder.tvNameAway.setText(match.getAway_team().getName());
        loadLogo(match.getHome_team(), holder.imgHome);
        loadLogo(match.getAway_team(), holder.imgAway);

        // DATE and TIME are joined with a space before DateUtils.parse; the same DateTime serves
        // the day label and, for an unplayed match, the kick-off time.
        DateTime date = new DateTime(DateUtils.parse(match.getDATE() + " " + match.getTIME()));
        String day = new DateFormatter("j F").format(date);
        // Without a competition the label is just the day; with one it becomes the day, " - " and
        // the competition name, with its digits made Persian.
        holder.tvDate.setText(StringUtils.format(match.getCompetition() != null
                ? day + " - " + match.getCompetition().getName() : day));

        // Both scores "-1" means the match has no score yet: the kick-off time stands in its place.
        if (match.getHOME_TEAM_SCORE().equals("-1") && match.getAWAY_TEAM_SCORE().equals("-1")) {
            // INVISIBLE rather than GONE keeps the score views' space in the row.
            holder.tvHomeScore.setVisibility(View.INVISIBLE);
            holder.tvAwayScore.setVisibility(View.INVISIBLE);
            holder.tvTime.setText(StringUtils.format(new DateFormatter("H:i").format(date)));
        } else {
            // Only both scores "-1" count as no score; a single "-1" still lands here and is
            // shown.
            holder.tvHomeScore.setVisibility(View.VISIBLE);
            holder.tvAwayScore.setVisibility(View.VISIBLE);
            holder.tvHomeScore.setText(StringUtils.format(match.getHOME_TEAM_SCORE()));
            holder.tvAwayScore.setText(StringUtils.format(match.getAWAY_TEAM_SCORE()));
            // Once a score exists, the time slot shows the status text that
            // DateUtils.getMatchStatus gives for STATUS.
            holder.tvTime.setText(StringUtils.format(DateUtils.getMatchStatus(match.getSTATUS())));
        }
    }

    private void loadLogo(HomeAwayTeamBean team, ImageView into) {
        // Placeholder and error both fall back to the default team logo, and a loaded logo fades
        // in with the fade_in animation.
        AppRequestBuilder request = GlideApp.with(context).load(team.getLogoUrl());
        request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        request.placeholder(R.mipmap.ic_default_team_logo);
        request.error(R.mipmap.ic_default_team_logo);
        request.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).into(into);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvEmpty;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvEmpty = itemView.findViewById(R.id.tvEmpty);
        }
    }

    class MatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout linTeamHome;
        LinearLayout linTeamAway;
        ImageView imgHome;
        ImageView imgAway;
        TextView tvNameHome;
        TextView tvNameAway;
        TextView tvHomeScore;
        TextView tvAwayScore;
        TextView tvTime;
        TextView tvDate;

        MatchViewHolder(View itemView) {
            super(itemView);
            linTeamHome = itemView.findViewById(R.id.linTeamHome);
            linTeamAway = itemView.findViewById(R.id.linTeamAway);
            imgHome = itemView.findViewById(R.id.imgHome);
            imgAway = itemView.findViewById(R.id.imgAway);
            tvNameHome = itemView.findViewById(R.id.tvNameHome);
            tvNameAway = itemView.findViewById(R.id.tvNameAway);
            tvHomeScore = itemView.findViewById(R.id.tvHomeScore);
            tvAwayScore = itemView.findViewById(R.id.tvAwayScore);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvDate = itemView.findViewById(R.id.tvDate);
            linTeamHome.setOnClickListener(this);
            linTeamAway.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Both team layouts share this listener; the clicked view's id picks the home or the
            // away team of the match at this row.
            FixturesBean match = (FixturesBean) rows.get(getLayoutPosition());
            HomeAwayTeamBean team = view.getId() == R.id.linTeamHome ? match.getHome_team() : match.getAway_team();
            // The comparison is String equality on TEAM_ID, so the page's own team is recognised
            // only when teamId holds the same text.
            if (!team.getTEAM_ID().equals(teamId)) {
                listener.onItemSelected(102, team);
            }
        }
    }
}
