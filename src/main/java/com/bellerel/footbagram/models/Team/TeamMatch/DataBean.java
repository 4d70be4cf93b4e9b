/*
 * Holds a team's fixtures and makes the whole list Parcelable. writeToParcel flattens the list
 * with writeTypedList, and the Parcel constructor rebuilds it through FixturesBean.CREATOR, so
 * FixturesBean must itself be Parcelable. A null list comes back null.
 */
package com.bellerel.footbagram.models.Team.TeamMatch;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Payload of a team matches response: all fixtures of the team.
 */
public class DataBean implements Parcelable {

    private List<FixturesBean> fixtures;

    public DataBean() {
    }

    public List<FixturesBean> getFixtures() {
        return fixtures;
    }

    public void setFixtures(List<FixturesBean> fixtures) {
        this.fixtures = fixtures;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This list is the only field, so the parcel holds nothing else.
        dest.writeTypedList(this.fixtures);
    }

    protected DataBean(Parcel in) {
        this.fixtures = in.createTypedArrayList(FixturesBean.CREATOR);
    }

    public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel source) {
            return new DataBean(source);
        }

        @Override
        public DataBean[] newArray(int size) {
            return new DataBean[size];
        }
    };
}
