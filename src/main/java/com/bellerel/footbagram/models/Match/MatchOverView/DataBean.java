/*
 * Wraps a match's info and its list of events and passes both through an Android Parcel. It writes
 * info first and events second, and reads them back in that order.
 */
package com.bellerel.footbagram.models.Match.MatchOverView;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DataBean implements Parcelable {

    private InfoBean info;
    private ArrayList<EventsBean> events;

    public DataBean() {
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public ArrayList<EventsBean> getEvents() {
        return events;
    }

    public void setEvents(ArrayList<EventsBean> events) {
        this.events = events;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.info, flags);
        // A null events list is written as a length of -1 and comes back as null from
        // createTypedArrayList, so readers still need to check for null after a round trip.
        dest.writeTypedList(this.events);
    }

    protected DataBean(Parcel in) {
        // The class loader lets readParcelable find InfoBean's CREATOR.
        this.info = in.readParcelable(InfoBean.class.getClassLoader());
        this.events = in.createTypedArrayList(EventsBean.CREATOR);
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
