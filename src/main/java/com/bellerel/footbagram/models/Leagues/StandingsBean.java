/*
 * One team's row in a league table, plus the TeamBean it describes. As strings it holds the
 * position, matches played, wins, losses, draws, goals scored and against, points, round, status,
 * both group labels and the recent_match value. These rows sit inside GroupsBean lists and
 * favourite-team entries. writeToParcel writes the 14 strings and then the team, and the Parcel
 * constructor reads them back in the same sequence.
 */
package com.bellerel.footbagram.models.Leagues;

import android.os.Parcel;
import android.os.Parcelable;

public class StandingsBean implements Parcelable {

    /**
     * Rebuilds rows when a parent's readList meets a StandingsBean entry, delegating to the
     * protected constructor.
     */
    public static final Parcelable.Creator<StandingsBean> CREATOR = new Parcelable.Creator<StandingsBean>() {
        @Override
        public StandingsBean createFromParcel(Parcel source) {
            return new StandingsBean(source);
        }

        @Override
        public StandingsBean[] newArray(int size) {
            return new StandingsBean[size];
        }
    };
    /**
     * Numeric values such as win, goal_scored and overall_point are stored as text exactly as
     * received. Any arithmetic, such as a goal difference, needs parsing by the caller.
     */
    private String competition_id;
    private String recent_match;
    private String position;
    private String match_played;
    private String win;
    private String lose;
    private String draw;
    private String goal_scored;
    private String goal_against;
    private String overall_point;
    private String round;
    private String status;
    private String group;
    private String group_fa;
    /**
     * The nested team. It is null until set, and a null team comes back as null after a Parcel
     * round trip.
     */
    private TeamBean team;

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getRecent_match() {
        return recent_match;
    }

    public void setRecent_match(String recent_match) {
        this.recent_match = recent_match;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getMatch_played() {
        return match_played;
    }

    public void setMatch_played(String match_played) {
        this.match_played = match_played;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getLose() {
        return lose;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getGoal_scored() {
        return goal_scored;
    }

    public void setGoal_scored(String goal_scored) {
        this.goal_scored = goal_scored;
    }

    public String getGoal_against() {
        return goal_against;
    }

    public void setGoal_against(String goal_against) {
        this.goal_against = goal_against;
    }

    public String getOverall_point() {
        return overall_point;
    }

    public void setOverall_point(String overall_point) {
        this.overall_point = overall_point;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroup_fa() {
        return group_fa;
    }

    public void setGroup_fa(String group_fa) {
        this.group_fa = group_fa;
    }

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    /**
     * writeParcelable stores the team's class name before its contents, so readParcelable can find
     * TeamBean's CREATOR. A null team is written as a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.competition_id);
        dest.writeString(this.recent_match);
        dest.writeString(this.position);
        dest.writeString(this.match_played);
        dest.writeString(this.win);
        dest.writeString(this.lose);
        dest.writeString(this.draw);
        dest.writeString(this.goal_scored);
        dest.writeString(this.goal_against);
        dest.writeString(this.overall_point);
        dest.writeString(this.round);
        dest.writeString(this.status);
        dest.writeString(this.group);
        dest.writeString(this.group_fa);
        dest.writeParcelable(this.team, flags);
    }

    public StandingsBean() {
    }

    /**
     * Reads in the exact write order. The TeamBean class loader is passed so the nested class can
     * be resolved when the Parcel is unpacked in another component.
     */
    protected StandingsBean(Parcel in) {
        this.competition_id = in.readString();
        this.recent_match = in.readString();
        this.position = in.readString();
        this.match_played = in.readString();
        this.win = in.readString();
        this.lose = in.readString();
        this.draw = in.readString();
        this.goal_scored = in.readString();
        this.goal_against = in.readString();
        this.overall_point = in.readString();
        this.round = in.readString();
        this.status = in.readString();
        this.group = in.readString();
        this.group_fa = in.readString();
        this.team = in.readParcelable(TeamBean.class.getClassLoader());
    }

    /**
     * Returns 0 since nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
