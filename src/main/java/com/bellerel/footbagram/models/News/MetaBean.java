/*
 * Carries a cursor and a count, both as strings, and implements Parcelable so the pair can travel
 * inside a Bundle or an Intent; it holds no logic beyond storage.
 */
package com.bellerel.footbagram.models.News;

import android.os.Parcel;
import android.os.Parcelable;

public class MetaBean implements Parcelable {

    private String cursor;
    private String count;

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // cursor is written before count, and the Parcel constructor reads them back in that same
        // order; swapping either side without the other silently exchanges the two values.
        dest.writeString(this.cursor);
        dest.writeString(this.count);
    }

    public MetaBean() {
    }

    protected MetaBean(Parcel in) {
        this.cursor = in.readString();
        this.count = in.readString();
    }

    public static final Parcelable.Creator<MetaBean> CREATOR = new Parcelable.Creator<MetaBean>() {
        @Override
        public MetaBean createFromParcel(Parcel source) {
            return new MetaBean(source);
        }

        @Override
        public MetaBean[] newArray(int size) {
            return new MetaBean[size];
        }
    };
}
