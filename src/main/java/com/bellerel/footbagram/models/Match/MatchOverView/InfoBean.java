/*
 * Holds the header details of one match (ids, scores, status, week, several has_ values, timing
 * text and TV channel) plus nested home team, away team and competition objects, and round-trips
 * them through an Android Parcel. Every scalar is a String, so nothing here parses or checks
 * numbers or flags. writeToParcel emits twenty-two strings and then three nested parcelables, and
 * the Parcel constructor reads them back in the same order. The MatchOverView DataBean in turn
 * nests this object with writeParcelable.
 */
package com.bellerel.footbagram.models.Match.MatchOverView;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Package-private, so code outside this package cannot name the type, even though the public
 * DataBean.getInfo returns it.
 */
class InfoBean implements Parcelable {

    private String match_id;
    /**
     * competition_id is kept apart from the nested competition object. Each is written and read on
     * its own, so nothing keeps the two ids in step.
     */
    private String competition_id;
    private String home_team_agg;
    private String away_team_agg;
    /**
     * Scores, aggregates and penalty values are Strings, so a caller that compares or adds them
     * must parse them first, and a missing value stays null.
     */
    private String home_team_score;
    private String away_team_score;
    private String home_team_pen;
    private String away_team_pen;
    private String status;
    private String week;
    /**
     * The has_ values are stored as text, and callers decide which string counts as true.
     */
    private String has_event;
    private String has_lineup;
    private String prediction_count;
    /**
     * timestamp, use_timestamp and date_text are independent Strings; this class neither chooses
     * between them nor converts the timestamp.
     */
    private String timestamp;
    private String match_started;
    private String has_prediction;
    private String tv_channel;
    private String has_video;
    private String match_ended;
    private String has_news;
    private String use_timestamp;
    private String date_text;
    /**
     * Both teams share the HomeAwayTeamBean type, but home_team and away_team are separate
     * instances and either may be null.
     */
    private HomeAwayTeamBean home_team;
    private HomeAwayTeamBean away_team;
    private CompetitionBean competition;

    /**
     * The empty constructor lets an instance be built and then filled through setters.
     */
    public InfoBean() {
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getHome_team_agg() {
        return home_team_agg;
    }

    public void setHome_team_agg(String home_team_agg) {
        this.home_team_agg = home_team_agg;
    }

    public String getAway_team_agg() {
        return away_team_agg;
    }

    public void setAway_team_agg(String away_team_agg) {
        this.away_team_agg = away_team_agg;
    }

    public String getHome_team_score() {
        return home_team_score;
    }

    public void setHome_team_score(String home_team_score) {
        this.home_team_score = home_team_score;
    }

    public String getAway_team_score() {
        return away_team_score;
    }

    public void setAway_team_score(String away_team_score) {
        this.away_team_score = away_team_score;
    }

    public String getHome_team_pen() {
        return home_team_pen;
    }

    public void setHome_team_pen(String home_team_pen) {
        this.home_team_pen = home_team_pen;
    }

    public String getAway_team_pen() {
        return away_team_pen;
    }

    public void setAway_team_pen(String away_team_pen) {
        this.away_team_pen = away_team_pen;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getHas_event() {
        return has_event;
    }

    public void setHas_event(String has_event) {
        this.has_event = has_event;
    }

    public String getHas_lineup() {
        return has_lineup;
    }

    public void setHas_lineup(String has_lineup) {
        this.has_lineup = has_lineup;
    }

    public String getPrediction_count() {
        return prediction_count;
    }

    public void setPrediction_count(String prediction_count) {
        this.prediction_count = prediction_count;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMatch_started() {
        return match_started;
    }

    public void setMatch_started(String match_started) {
        this.match_started = match_started;
    }

    public String getHas_prediction() {
        return has_prediction;
    }

    public void setHas_prediction(String has_prediction) {
        this.has_prediction = has_prediction;
    }

    public String getTv_channel() {
        return tv_channel;
    }

    public void setTv_channel(String tv_channel) {
        this.tv_channel = tv_channel;
    }

    public String getHas_video() {
        return has_video;
    }

    public void setHas_video(String has_video) {
        this.has_video = has_video;
    }

    public String getMatch_ended() {
        return match_ended;
    }

    public void setMatch_ended(String match_ended) {
        this.match_ended = match_ended;
    }

    public String getHas_news() {
        return has_news;
    }

    public void setHas_news(String has_news) {
        this.has_news = has_news;
    }

    public String getUse_timestamp() {
        return use_timestamp;
    }

    public void setUse_timestamp(String use_timestamp) {
        this.use_timestamp = use_timestamp;
    }

    public String getDate_text() {
        return date_text;
    }

    public void setDate_text(String date_text) {
        this.date_text = date_text;
    }

    public HomeAwayTeamBean getHome_team() {
        return home_team;
    }

    public void setHome_team(HomeAwayTeamBean home_team) {
        this.home_team = home_team;
    }

    public HomeAwayTeamBean getAway_team() {
        return away_team;
    }

    public void setAway_team(HomeAwayTeamBean away_team) {
        this.away_team = away_team;
    }

    public CompetitionBean getCompetition() {
        return competition;
    }

    public void setCompetition(CompetitionBean competition) {
        this.competition = competition;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.match_id);
        dest.writeString(this.competition_id);
        dest.writeString(this.home_team_agg);
        dest.writeString(this.away_team_agg);
        dest.writeString(this.home_team_score);
        dest.writeString(this.away_team_score);
        dest.writeString(this.home_team_pen);
        dest.writeString(this.away_team_pen);
        dest.writeString(this.status);
        dest.writeString(this.week);
        dest.writeString(this.has_event);
        dest.writeString(this.has_lineup);
        dest.writeString(this.prediction_count);
        dest.writeString(this.timestamp);
        dest.writeString(this.match_started);
        dest.writeString(this.has_prediction);
        dest.writeString(this.tv_channel);
        dest.writeString(this.has_video);
        dest.writeString(this.match_ended);
        dest.writeString(this.has_news);
        dest.writeString(this.use_timestamp);
        dest.writeString(this.date_text);
        // writeParcelable stores each nested object's class name before its fields, and writes a
        // null marker when the object is null.
        dest.writeParcelable(this.home_team, flags);
        dest.writeParcelable(this.away_team, flags);
        dest.writeParcelable(this.competition, flags);
    }

    /**
     * Reads mirror writeToParcel one for one, and a string written as null is read back as null.
     */
    protected InfoBean(Parcel in) {
        this.match_id = in.readString();
        this.competition_id = in.readString();
        this.home_team_agg = in.readString();
        this.away_team_agg = in.readString();
        this.home_team_score = in.readString();
        this.away_team_score = in.readString();
        this.home_team_pen = in.readString();
        this.away_team_pen = in.readString();
        this.status = in.readString();
        this.week = in.readString();
        this.has_event = in.readString();
        this.has_lineup = in.readString();
        this.prediction_count = in.readString();
        this.timestamp = in.readString();
        this.match_started = in.readString();
        this.has_prediction = in.readString();
        this.tv_channel = in.readString();
        this.has_video = in.readString();
        this.match_ended = in.readString();
        this.has_news = in.readString();
        this.use_timestamp = in.readString();
        this.date_text = in.readString();
        // Each nested read passes the nested type's class loader so the Parcel can resolve its
        // CREATOR. Home and away both use HomeAwayTeamBean's loader, and a null marker yields
        // null.
        this.home_team = in.readParcelable(HomeAwayTeamBean.class.getClassLoader());
        this.away_team = in.readParcelable(HomeAwayTeamBean.class.getClassLoader());
        this.competition = in.readParcelable(CompetitionBean.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel when the DataBean's readParcelable meets an InfoBean, and
     * newArray when an array of them is needed.
     */
    public static final Parcelable.Creator<InfoBean> CREATOR = new Parcelable.Creator<InfoBean>() {
        @Override
        public InfoBean createFromParcel(Parcel source) {
            return new InfoBean(source);
        }

        @Override
        public InfoBean[] newArray(int size) {
            return new InfoBean[size];
        }
    };
}
