/*
 * One group of a competition, with a label in two forms (group and group_fa) and its ordered
 * standings rows. It parcels the two labels and then the standings list. The Parcel constructor
 * reads them back in that order, rebuilding each StandingsBean through its CREATOR.
 */
package com.bellerel.footbagram.models.Leagues;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GroupsBean implements Parcelable {

    public static final Parcelable.Creator<GroupsBean> CREATOR = new Parcelable.Creator<GroupsBean>() {
        @Override
        public GroupsBean createFromParcel(Parcel source) {
            return new GroupsBean(source);
        }

        @Override
        public GroupsBean[] newArray(int size) {
            return new GroupsBean[size];
        }
    };
    private String group_fa;
    private String group;
    private List<StandingsBean> standings;

    public String getGroup_fa() {
        return group_fa;
    }

    public void setGroup_fa(String group_fa) {
        this.group_fa = group_fa;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<StandingsBean> getStandings() {
        return standings;
    }

    public void setStandings(List<StandingsBean> standings) {
        this.standings = standings;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.group_fa);
        dest.writeString(this.group);
        dest.writeList(this.standings);
    }

    public GroupsBean() {
    }

    /**
     * The list is created first because readList fills an existing list, so standings is never
     * null after unparceling. The reading order must match writeToParcel.
     */
    protected GroupsBean(Parcel in) {
        this.group_fa = in.readString();
        this.group = in.readString();
        this.standings = new ArrayList<StandingsBean>();
        in.readList(this.standings, StandingsBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
