/*
 * Holds one match record: 29 string fields plus three nested Parcelable objects, the home and away
 * HomeAwayTeamBean and a CompetitionBean. A whole fixture can therefore go through a Parcel in one
 * piece. writeToParcel writes the strings in a fixed order and then the three nested objects. The
 * Parcel constructor mirrors that order exactly, and CREATOR lets Android rebuild the object. The
 * accessors only read and assign fields; nothing here parses, validates or relates one field to
 * another.
 */
package com.bellerel.footbagram.models.Team.TeamMatch;

import android.os.Parcel;
import android.os.Parcelable;

public class FixturesBean implements Parcelable {

    /**
     * Every scalar is kept as a String, including scores, penalties, counts, dates and the HAS_
     * flags, so callers must parse them themselves. A score of "2", an empty string and null are
     * all accepted as they are.
     */
    private String MATCH_ID;
    /**
     * HOME_TEAM_ID, AWAY_TEAM_ID and COMPETITION_ID sit beside the nested home_team, away_team and
     * competition objects. No code here keeps the ids in line with those objects, so setting one
     * leaves the other unchanged.
     */
    private String HOME_TEAM_ID;
    private String AWAY_TEAM_ID;
    private String COMPETITION_ID;
    private String HOME_TEAM_SCORE;
    private String AWAY_TEAM_SCORE;
    private String HOME_TEAM_PEN;
    private String AWAY_TEAM_PEN;
    private String STATUS;
    private String WEEK;
    private String STAGE;
    private String TIME;
    private String DATE;
    private String LAST_UPDATE;
    private String COMMENTARY_AVAILABLE;
    private String HAS_EVENT;
    private String HAS_VIDEO;
    private String HAS_FREE_VIDEO;
    private String HAS_LINEUP;
    private String HAS_TV;
    private String PREDICTION_CALCULATED;
    private String PREDICTION_COUNT;
    private String ENABLE;
    private String SESSION;
    private String OPTA_ID;
    private String situation;
    private String current_period;
    private String home_team_agg;
    private String away_team_agg;
    /**
     * The nested objects may be null, for example after the no-argument constructor. Null survives
     * a parcel round trip, so callers must check before calling getName or getLogoUrl on them.
     */
    private HomeAwayTeamBean home_team;
    private HomeAwayTeamBean away_team;
    private CompetitionBean competition;

    public String getMATCH_ID() {
        return MATCH_ID;
    }

    public void setMATCH_ID(String MATCH_ID) {
        this.MATCH_ID = MATCH_ID;
    }

    public String getHOME_TEAM_ID() {
        return HOME_TEAM_ID;
    }

    public void setHOME_TEAM_ID(String HOME_TEAM_ID) {
        this.HOME_TEAM_ID = HOME_TEAM_ID;
    }

    public String getAWAY_TEAM_ID() {
        return AWAY_TEAM_ID;
    }

    public void setAWAY_TEAM_ID(String AWAY_TEAM_ID) {
        this.AWAY_TEAM_ID = AWAY_TEAM_ID;
    }

    public String getCOMPETITION_ID() {
        return COMPETITION_ID;
    }

    public void setCOMPETITION_ID(String COMPETITION_ID) {
        this.COMPETITION_ID = COMPETITION_ID;
    }

    public String getHOME_TEAM_SCORE() {
        return HOME_TEAM_SCORE;
    }

    public void setHOME_TEAM_SCORE(String HOME_TEAM_SCORE) {
        this.HOME_TEAM_SCORE = HOME_TEAM_SCORE;
    }

    public String getAWAY_TEAM_SCORE() {
        return AWAY_TEAM_SCORE;
    }

    public void setAWAY_TEAM_SCORE(String AWAY_TEAM_SCORE) {
        this.AWAY_TEAM_SCORE = AWAY_TEAM_SCORE;
    }

    public String getHOME_TEAM_PEN() {
        return HOME_TEAM_PEN;
    }

    public void setHOME_TEAM_PEN(String HOME_TEAM_PEN) {
        this.HOME_TEAM_PEN = HOME_TEAM_PEN;
    }

    public String getAWAY_TEAM_PEN() {
        return AWAY_TEAM_PEN;
    }

    public void setAWAY_TEAM_PEN(String AWAY_TEAM_PEN) {
        this.AWAY_TEAM_PEN = AWAY_TEAM_PEN;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getWEEK() {
        return WEEK;
    }

    public void setWEEK(String WEEK) {
        this.WEEK = WEEK;
    }

    public String getSTAGE() {
        return STAGE;
    }

    public void setSTAGE(String STAGE) {
        this.STAGE = STAGE;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getLAST_UPDATE() {
        return LAST_UPDATE;
    }

    public void setLAST_UPDATE(String LAST_UPDATE) {
        this.LAST_UPDATE = LAST_UPDATE;
    }

    public String getCOMMENTARY_AVAILABLE() {
        return COMMENTARY_AVAILABLE;
    }

    public void setCOMMENTARY_AVAILABLE(String COMMENTARY_AVAILABLE) {
        this.COMMENTARY_AVAILABLE = COMMENTARY_AVAILABLE;
    }

    public String getHAS_EVENT() {
        return HAS_EVENT;
    }

    public void setHAS_EVENT(String HAS_EVENT) {
        this.HAS_EVENT = HAS_EVENT;
    }

    public String getHAS_VIDEO() {
        return HAS_VIDEO;
    }

    public void setHAS_VIDEO(String HAS_VIDEO) {
        this.HAS_VIDEO = HAS_VIDEO;
    }

    public String getHAS_FREE_VIDEO() {
        return HAS_FREE_VIDEO;
    }

    public void setHAS_FREE_VIDEO(String HAS_FREE_VIDEO) {
        this.HAS_FREE_VIDEO = HAS_FREE_VIDEO;
    }

    public String getHAS_LINEUP() {
        return HAS_LINEUP;
    }

    public void setHAS_LINEUP(String HAS_LINEUP) {
        this.HAS_LINEUP = HAS_LINEUP;
    }

    public String getHAS_TV() {
        return HAS_TV;
    }

    public void setHAS_TV(String HAS_TV) {
        this.HAS_TV = HAS_TV;
    }

    public String getPREDICTION_CALCULATED() {
        return PREDICTION_CALCULATED;
    }

    public void setPREDICTION_CALCULATED(String PREDICTION_CALCULATED) {
        this.PREDICTION_CALCULATED = PREDICTION_CALCULATED;
    }

    public String getPREDICTION_COUNT() {
        return PREDICTION_COUNT;
    }

    public void setPREDICTION_COUNT(String PREDICTION_COUNT) {
        this.PREDICTION_COUNT = PREDICTION_COUNT;
    }

    public String getENABLE() {
        return ENABLE;
    }

    public void setENABLE(String ENABLE) {
        this.ENABLE = ENABLE;
    }

    public String getSESSION() {
        return SESSION;
    }

    public void setSESSION(String SESSION) {
        this.SESSION = SESSION;
    }

    public String getOPTA_ID() {
        return OPTA_ID;
    }

    public void setOPTA_ID(String OPTA_ID) {
        this.OPTA_ID = OPTA_ID;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getCurrent_period() {
        return current_period;
    }

    public void setCurrent_period(String current_period) {
        this.current_period = current_period;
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

    /**
     * Returns the held object itself, not a copy, so changes made through it show up in this
     * fixture.
     */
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

    /**
     * Stores the given reference as is, so one CompetitionBean can be shared by several fixtures.
     */
    public void setCompetition(CompetitionBean competition) {
        this.competition = competition;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the string or nested fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 29 strings come first, in declaration order, and the constructor reads them in this
        // same order. Because the parcel holds no names, reordering any write here without the
        // matching read would assign, for example, AWAY_TEAM_SCORE into HOME_TEAM_SCORE.
        dest.writeString(this.MATCH_ID);
        dest.writeString(this.HOME_TEAM_ID);
        dest.writeString(this.AWAY_TEAM_ID);
        dest.writeString(this.COMPETITION_ID);
        dest.writeString(this.HOME_TEAM_SCORE);
        dest.writeString(this.AWAY_TEAM_SCORE);
        dest.writeString(this.HOME_TEAM_PEN);
        dest.writeString(this.AWAY_TEAM_PEN);
        dest.writeString(this.STATUS);
        dest.writeString(this.WEEK);
        dest.writeString(this.STAGE);
        dest.writeString(this.TIME);
        dest.writeString(this.DATE);
        dest.writeString(this.LAST_UPDATE);
        dest.writeString(this.COMMENTARY_AVAILABLE);
        dest.writeString(this.HAS_EVENT);
        dest.writeString(this.HAS_VIDEO);
        dest.writeString(this.HAS_FREE_VIDEO);
        dest.writeString(this.HAS_LINEUP);
        dest.writeString(this.HAS_TV);
        dest.writeString(this.PREDICTION_CALCULATED);
        dest.writeString(this.PREDICTION_COUNT);
        dest.writeString(this.ENABLE);
        dest.writeString(this.SESSION);
        dest.writeString(this.OPTA_ID);
        dest.writeString(this.situation);
        dest.writeString(this.current_period);
        dest.writeString(this.home_team_agg);
        dest.writeString(this.away_team_agg);
        // writeParcelable first writes the object's class name and then calls that object's own
        // writeToParcel with the same flags. A null object is written as a null name and read back
        // as null.
        dest.writeParcelable(this.home_team, flags);
        dest.writeParcelable(this.away_team, flags);
        dest.writeParcelable(this.competition, flags);
    }

    /**
     * Leaves all 32 fields null until setters run.
     */
    public FixturesBean() {
    }

    /**
     * Mirrors writeToParcel step for step: 29 readString calls, then the three nested objects in
     * home, away, competition order.
     */
    protected FixturesBean(Parcel in) {
        this.MATCH_ID = in.readString();
        this.HOME_TEAM_ID = in.readString();
        this.AWAY_TEAM_ID = in.readString();
        this.COMPETITION_ID = in.readString();
        this.HOME_TEAM_SCORE = in.readString();
        this.AWAY_TEAM_SCORE = in.readString();
        this.HOME_TEAM_PEN = in.readString();
        this.AWAY_TEAM_PEN = in.readString();
        this.STATUS = in.readString();
        this.WEEK = in.readString();
        this.STAGE = in.readString();
        this.TIME = in.readString();
        this.DATE = in.readString();
        this.LAST_UPDATE = in.readString();
        this.COMMENTARY_AVAILABLE = in.readString();
        this.HAS_EVENT = in.readString();
        this.HAS_VIDEO = in.readString();
        this.HAS_FREE_VIDEO = in.readString();
        this.HAS_LINEUP = in.readString();
        this.HAS_TV = in.readString();
        this.PREDICTION_CALCULATED = in.readString();
        this.PREDICTION_COUNT = in.readString();
        this.ENABLE = in.readString();
        this.SESSION = in.readString();
        this.OPTA_ID = in.readString();
        this.situation = in.readString();
        this.current_period = in.readString();
        this.home_team_agg = in.readString();
        this.away_team_agg = in.readString();
        // The class loader is used to resolve the class name that writeParcelable stored. That
        // stored name, not the loader argument, decides which CREATOR builds the object.
        this.home_team = in.readParcelable(HomeAwayTeamBean.class.getClassLoader());
        this.away_team = in.readParcelable(HomeAwayTeamBean.class.getClassLoader());
        this.competition = in.readParcelable(CompetitionBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when it rebuilds a FixturesBean from a parcel.
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<FixturesBean> CREATOR = new Parcelable.Creator<FixturesBean>() {
        @Override
        public FixturesBean createFromParcel(Parcel source) {
            return new FixturesBean(source);
        }

        @Override
        public FixturesBean[] newArray(int size) {
            return new FixturesBean[size];
        }
    };
}
