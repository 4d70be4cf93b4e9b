/*
 * Holds one match row: match, team and competition ids, scores, penalty and aggregate values,
 * status and timing fields, availability flags, and the home and away teams as HomeAwayTeamBean
 * objects. Every scalar is a String, and no method here parses or checks any of them, so each
 * getter returns exactly what was set or unparcelled. The class can be written to and rebuilt from
 * a Parcel, and CompetitionBean depends on its CREATOR to read back its match list. Parcelling
 * writes thirty-three strings in a fixed order followed by the two team objects, and the Parcel
 * constructor reads them back in the same order.
 */
package com.bellerel.footbagram.models.LiveScore;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean;

public class FmatchesBean implements Parcelable {
    /**
     * MATCH_ID, API_MATCH_ID, OLD_ID and OPTA_ID are independent strings; no method here derives
     * one from another.
     */
    private String MATCH_ID;
    private String API_MATCH_ID;
    private String HOME_TEAM_ID;
    private String AWAY_TEAM_ID;
    /**
     * This is held separately from any CompetitionBean list the match sits in, and neither class
     * compares the two ids.
     */
    private String COMPETITION_ID;
    /**
     * Scores, penalties (HOME_TEAM_PEN, AWAY_TEAM_PEN) and aggregates (home_team_agg,
     * away_team_agg) are strings, so any total or comparison needs parsing first. For example,
     * comparing "10" with "9" as text puts "10" first, because '1' sorts before '9'.
     */
    private String HOME_TEAM_SCORE;
    private String AWAY_TEAM_SCORE;
    private String HOME_TEAM_PEN;
    private String AWAY_TEAM_PEN;
    /**
     * STATUS, TIME, DATE and LAST_UPDATE are kept as raw text; no format is enforced or converted
     * here.
     */
    private String STATUS;
    private String WEEK;
    private String STAGE;
    private String TIME;
    private String DATE;
    private String LAST_UPDATE;
    /**
     * COMMENTARY_AVAILABLE and the HAS_* fields are strings, not booleans. This class never
     * interprets them, so code that tests them has to compare text.
     */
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
    private String OLD_ID;
    private String OPTA_ID;
    private String situation;
    private String current_period;
    private String stadium_id;
    private String attendance;
    private String home_team_agg;
    private String away_team_agg;

    /**
     * The fully qualified name and the imported simple name refer to the same class. Both teams
     * are parcelled as nested Parcelables, not flattened into strings.
     */
    private com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean home_team;
    private com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean away_team;

    public String getMATCH_ID() {
        return MATCH_ID;
    }

    public void setMATCH_ID(String MATCH_ID) {
        this.MATCH_ID = MATCH_ID;
    }

    public String getAPI_MATCH_ID() {
        return API_MATCH_ID;
    }

    public void setAPI_MATCH_ID(String API_MATCH_ID) {
        this.API_MATCH_ID = API_MATCH_ID;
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

    public String getOLD_ID() {
        return OLD_ID;
    }

    public void setOLD_ID(String OLD_ID) {
        this.OLD_ID = OLD_ID;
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

    public String getStadium_id() {
        return stadium_id;
    }

    public void setStadium_id(String stadium_id) {
        this.stadium_id = stadium_id;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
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

    public com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean getHome_team() {
        return home_team;
    }

    public void setHome_team(com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean home_team) {
        this.home_team = home_team;
    }

    public com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean getAway_team() {
        return away_team;
    }

    public void setAway_team(com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean away_team) {
        this.away_team = away_team;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MATCH_ID);
        dest.writeString(this.API_MATCH_ID);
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
        dest.writeString(this.OLD_ID);
        dest.writeString(this.OPTA_ID);
        dest.writeString(this.situation);
        dest.writeString(this.current_period);
        dest.writeString(this.stadium_id);
        dest.writeString(this.attendance);
        dest.writeString(this.home_team_agg);
        dest.writeString(this.away_team_agg);
        // Each team is written with its class name first, so the reader needs a class loader that
        // can find HomeAwayTeamBean. A null team is written as a null name and comes back null.
        dest.writeParcelable(this.home_team, flags);
        dest.writeParcelable(this.away_team, flags);
    }

    /**
     * Leaves every field null, including both teams; the setters fill them afterwards.
     */
    public FmatchesBean() {
    }

    /**
     * Reads the thirty-three strings in exactly the order writeToParcel wrote them, then the two
     * teams.
     */
    protected FmatchesBean(Parcel in) {
        this.MATCH_ID = in.readString();
        this.API_MATCH_ID = in.readString();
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
        this.OLD_ID = in.readString();
        this.OPTA_ID = in.readString();
        this.situation = in.readString();
        this.current_period = in.readString();
        this.stadium_id = in.readString();
        this.attendance = in.readString();
        this.home_team_agg = in.readString();
        this.away_team_agg = in.readString();
        // Both reads use HomeAwayTeamBean's class loader to resolve the recorded class names. They
        // must stay last and in home-then-away order to match the writes.
        this.home_team = in.readParcelable(com.bellerel.footbagram.models.Team.TeamMatch.HomeAwayTeamBean.class.getClassLoader());
        this.away_team = in.readParcelable(HomeAwayTeamBean.class.getClassLoader());
    }

    /**
     * This is reached both by Android's lookup of the field named CREATOR and directly by
     * CompetitionBean's createTypedArrayList, so its name and static modifier must stay.
     */
    public static final Creator<FmatchesBean> CREATOR = new Creator<FmatchesBean>() {
        @Override
        public FmatchesBean createFromParcel(Parcel source) {
            return new FmatchesBean(source);
        }

        @Override
        public FmatchesBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel's array readers to fill.
            return new FmatchesBean[size];
        }
    };
}
