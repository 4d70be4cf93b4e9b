/*
 * Holds one team-matches response (success flag, message, time and a DataBean payload) and passes
 * it between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * agree on field order, and CREATOR links them when Android rebuilds an instance. createTeamMatch
 * reads the fixtures out of the payload and returns them in two lists, split on each fixture's
 * status through DateUtils.isFinished.
 */
package com.bellerel.footbagram.models.Team.TeamMatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellerel.footbagram.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamMatchesModel implements Parcelable {

    private String success;
    private String message;
    private DataBean data;
    private String time;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.success);
        dest.writeString(this.message);
        // The payload is nested through its own Parcelable implementation, so DataBean must write
        // and read its own fields in a consistent order as well.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.time);
    }

    public TeamMatchesModel() {
    }

    /**
     * Passes DataBean's class loader so the Parcel can load that class and find its CREATOR when
     * rebuilding the payload.
     */
    protected TeamMatchesModel(Parcel in) {
        this.success = in.readString();
        this.message = in.readString();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.time = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel. It must stay
     * public static final and keep this name.
     */
    public static final Parcelable.Creator<TeamMatchesModel> CREATOR = new Parcelable.Creator<TeamMatchesModel>() {
        @Override
        public TeamMatchesModel createFromParcel(Parcel source) {
            return new TeamMatchesModel(source);
        }

        @Override
        public TeamMatchesModel[] newArray(int size) {
            return new TeamMatchesModel[size];
        }
    };

    // Splits the fixtures into two lists by their status: those matching isFinished first, the rest second.
    public static List<List<FixturesBean>> createTeamMatch(TeamMatchesModel data) {
        // The result always has exactly two entries, in a fixed order. Index 0 holds the fixtures
        // for which DateUtils.isFinished returned true, and index 1 holds the rest. Both lists are
        // added even when empty, so callers can read index 0 and 1 without checking the size.
        List<List<FixturesBean>> fixturesArray = new ArrayList<>();
        List<FixturesBean> fixInProcess = new ArrayList<>();
        List<FixturesBean> fixNotStarted = new ArrayList<>();
        // Throws NullPointerException if data, its DataBean or the fixture list is null. Inside
        // each output list, fixtures keep the order they had in the source list.
        for (FixturesBean item : data.getData().getFixtures()) {
            if (DateUtils.isFinished(item.getSTATUS())) {
                fixInProcess.add(item);
            } else {
                fixNotStarted.add(item);
            }
        }
        fixturesArray.add(fixInProcess);
        fixturesArray.add(fixNotStarted);

        return fixturesArray;
    }
}
