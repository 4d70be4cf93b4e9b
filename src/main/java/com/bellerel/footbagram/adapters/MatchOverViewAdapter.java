/*
 * Lists match events such as goals, cards and substitutions, one row each, placed on the home or
 * away side. getItemViewType reads each event's is_home value as a boolean string, and
 * onCreateViewHolder inflates the home or away layout for it. onBindViewHolder fills the minute,
 * an event icon and the player and assist names, choosing texts and icons by event type. A row
 * click sends the whole event to the PositionCallback with code 101.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Match.MatchOverView.EventsBean;

import app.glide.callback.PositionCallback;
import app.glide.util.StringUtils;

import java.util.ArrayList;

public class MatchOverViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Event type codes compared with EventsBean.getType(): case-insensitively when picking texts,
     * but exactly in the two icon switches.
     */
    private static final String EVENT_YELLOWCARD = "yellowcard";
    private static final String EVENT_REDCARD = "redcard";
    private static final String EVENT_GOAL = "goal";
    private static final String EVENT_OWNGOAL = "og";
    private static final String EVENT_PENALTYGOAL = "pg";
    private static final String EVENT_YELLOWRED = "yellowred";
    private static final String EVENT_SUB = "sub";
    private static final String EVENT_MISSPENALTY = "pen miss";

    private ArrayList<EventsBean> events;
    private Context context;
    private Unbinder unbinder;
    private PositionCallback listener;

    /**
     * Scratch texts for the row being bound; onBindViewHolder resets all four to empty first, so
     * nothing carries over from the previous row, and blankText and placeholder stay empty.
     */
    private String playerText;
    private String assistText;
    private String blankText;
    private String placeholder;

    /**
     * View type ids: 0 for home-side rows and 1 for away-side rows.
     */
    private int homeViewType = 0;
    private int awayViewType = 1;

    public MatchOverViewAdapter(ArrayList<EventsBean> events, PositionCallback listener) {
        this.events = events;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view;
        // getItemViewType returns only these two values, so one of the two branches always
        // applies.
        if (viewType == homeViewType) {
            view = LayoutInflater.from(context).inflate(R.layout.row_match_event_home, parent, false);
            return new ViewHolder(view);
        } else if (viewType == awayViewType) {
            view = LayoutInflater.from(context).inflate(R.layout.row_match_event_away, parent, false);
            return new ViewHolder(view);
        } else
            return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        final EventsBean item = getItem(position);

        try {

            assistText = "";
            playerText = "";
            blankText = "";
            placeholder = "";

            // For a substitution the incoming player is the main name; own goals and penalty goals
            // append a fixed suffix to the scorer's name; any other event uses the player's name
            // when present, otherwise playerText stays empty.
            if (item.getType().equalsIgnoreCase(EVENT_SUB))
                playerText = item.getOn_player().getName();
            else if (item.getType().equalsIgnoreCase(EVENT_OWNGOAL) && item.getPlayer() != null)
                playerText = item.getPlayer().getName() + "(\u06af\u0644 \u0628\u0647 \u062e\u0648\u062f\u06cc) ";
            else if (item.getType().equalsIgnoreCase(EVENT_PENALTYGOAL) && item.getPlayer() != null)
                playerText = item.getPlayer().getName() + "(\u067e\u0646\u0627\u0644\u062a\u06cc)";
            else if (item.getPlayer() != null)
                playerText = item.getPlayer().getName();


            // For a substitution the second line names the outgoing player; otherwise the
            // assisting player, or the empty blankText when there is none.
            if (item.getType().equalsIgnoreCase(EVENT_SUB))
                assistText = item.getOff_player().getName();
            else if (item.getAssist_player() != null)
                assistText = item.getAssist_player().getName();
            else
                assistText = blankText;

            // Minute "34" becomes "34 '" before StringUtils.format runs.
            itemHolder.tvEventMinute.setText(StringUtils.format(item.getMinute().concat(" '")));
            // getEventIconRes matches exactly, so an unknown or differently cased type gets
            // R.drawable.empty.
            itemHolder.imgEventType.setImageResource(getEventIconRes(item.getType()));

            // The empty placeholder is shown only when the event has neither a player nor an
            // incoming player.
            if (item.getPlayer() != null || item.getOn_player() != null) {
                itemHolder.tvPlayerName.setText (playerText);
            } else {
                itemHolder.tvPlayerName.setText (placeholder);
            }

            // The second line appears when there is an assist or an outgoing player; its icon goes
            // on the left for home rows and on the right for away rows. Example: a home goal with
            // an assist shows ic_topscore_assist at the left of that line.
            if (item.getAssist_player() != null || item.getOff_player() != null) {

                itemHolder.tvEventAssistName.setText(assistText);
                itemHolder.tvEventAssistName.setVisibility(View.VISIBLE);

                if (itemHolder.getItemViewType() == homeViewType)
                    itemHolder.tvEventAssistName.setCompoundDrawablesWithIntrinsicBounds(getAssistIconRes(item.getType()), 0, 0, 0);
                else if (itemHolder.getItemViewType() == awayViewType)
                    itemHolder.tvEventAssistName.setCompoundDrawablesWithIntrinsicBounds(0, 0, getAssistIconRes(item.getType()), 0);

            } else
                itemHolder.tvEventAssistName.setVisibility(View.GONE);
            // Animated only when no step above threw.
            startEntryAnimation(holder.itemView, position);

        } catch (Exception e) {
            // A failure such as a null type or minute is printed and leaves the row with whatever
            // had been set before it.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return events.size();
    }


    /**
     * Fades a row in over 700 ms only when its position exceeds the furthest one animated so far,
     * so scrolling back up does not replay it.
     */
    private void startEntryAnimation(View itemView, int position) {

            if (position > lastAnimatedPosition) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                animation.setDuration(700);
                itemView.startAnimation(animation);
                lastAnimatedPosition = position;
            }
    }

    private EventsBean getItem(int position) {
        return events.get(position);
    }

    /**
     * Starts at -1 so the first bound row animates; setEvents does not reset it.
     */
    private int lastAnimatedPosition = -1;

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case, so null or any other value
     * puts the event on the away side.
     */
    @Override
    public int getItemViewType(int position) {
        return Boolean.parseBoolean(getItem(position).getIs_home()) ? homeViewType : awayViewType;
    }

    /**
     * Ends up holding the caller's list itself rather than a copy, then rebinds every row.
     */
    public void setEvents(ArrayList<EventsBean> events) {

        this.events = new ArrayList<>();
        this.events = events;
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        unbinder.unbind();
    }

    /**
     * All three goal kinds share the ball icon and any unmatched type gets R.drawable.empty; a
     * null type throws NullPointerException from the string switch, which the bind's catch
     * handles.
     */
    private int getEventIconRes(String event_name) {
        int eventRes;
        switch (event_name) {
            case EVENT_YELLOWCARD:
                eventRes = R.drawable.ic_yellow_card;
                break;

            case EVENT_REDCARD:
                eventRes = R.drawable.ic_red_card;
                break;

            case EVENT_GOAL:
                eventRes = R.drawable.ic_ball;
                break;

            case EVENT_OWNGOAL:
                eventRes = R.drawable.ic_ball;
                break;

            case EVENT_PENALTYGOAL:
                eventRes = R.drawable.ic_ball;
                break;

            case EVENT_YELLOWRED:
                eventRes = R.drawable.ic_yellowred;
                break;

            case EVENT_SUB:
                eventRes = R.drawable.ic_player_on;
                break;

            case EVENT_MISSPENALTY:
                eventRes = R.drawable.ic_pen_miss;
                break;

            default:
                eventRes = R.drawable.empty;
                break;
        }
        return eventRes;
    }

    /**
     * Only goals and substitutions get a second-line icon; own goals, penalty goals and every
     * other type get R.drawable.empty.
     */
    private int getAssistIconRes(String event_name) {
        int assistRes;
        switch (event_name) {

            case EVENT_GOAL:
                assistRes = R.drawable.ic_topscore_assist;
                break;

            case EVENT_SUB:
                assistRes = R.drawable.ic_player_off;
                break;

            default:
                assistRes = R.drawable.empty;
                break;
        }
        return assistRes;
    }

    /**
     * One holder class serves both the home and away layouts, which therefore share the same view
     * ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvEventMinute;

        ImageView imgEventType;

        TextView tvPlayerName;

        LinearLayout linItemSectionHome;

        TextView tvEventAssistName;

        RelativeLayout relRow;

        ViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
            relRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.relRow:
                    listener.onItemSelected(101, getItem(getLayoutPosition()));
                    break;
            }
        }
    }

}
