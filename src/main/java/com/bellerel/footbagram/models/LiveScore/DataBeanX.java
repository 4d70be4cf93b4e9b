/*
 * Bundles an id, a nested DataBean and a time string into one Parcelable record, which is written
 * and read in the order id, data, time.
 */
package com.bellerel.footbagram.models.LiveScore;

import android.os.Parcel;
import android.os.Parcelable;

public class DataBeanX implements Parcelable {
    private String _id;
    private DataBean data;
    private String time;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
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
        dest.writeString(this._id);
        // writeParcelable records the class name before the contents so that the reader can
        // rebuild the right type. A null data is written as a null name and read back as null.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.time);
    }

    public DataBeanX() {
    }

    protected DataBeanX(Parcel in) {
        this._id = in.readString();
        // The class loader lets readParcelable resolve the recorded class name and reach
        // DataBean's CREATOR.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.time = in.readString();
    }

    public static final Creator<DataBeanX> CREATOR = new Creator<DataBeanX>() {
        @Override
        public DataBeanX createFromParcel(Parcel source) {
            return new DataBeanX(source);
        }

        @Override
        public DataBeanX[] newArray(int size) {
            return new DataBeanX[size];
        }
    };
}
