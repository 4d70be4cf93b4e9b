/*
 * Carries the competitions list across a Parcel: writeToParcel writes it as a typed list and the
 * Parcel constructor reads it back with CompetitionBean.CREATOR, so the two must stay in step.
 */
package com.bellerel.footbagram.models.LiveScore;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The matches of one day, grouped by competition.
 */
public class DataBean implements Parcelable {

    private List<CompetitionBean> competition;

    public DataBean() {
    }

    public List<CompetitionBean> getCompetition() {
        return competition;
    }

    public void setCompetition(List<CompetitionBean> competition) {
        this.competition = competition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list writes a -1 length, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.competition);
    }

    protected DataBean(Parcel in) {
        this.competition = in.createTypedArrayList(CompetitionBean.CREATOR);
    }

    /**
     * Android finds this field by its name CREATOR when it unparcels a DataBean.
     */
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
