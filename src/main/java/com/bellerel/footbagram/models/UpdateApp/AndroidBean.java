/*
 * Keeps the Android update fields as strings and makes them Parcelable, so they can travel inside
 * the update payload passed between components. Nothing here checks that force and current are
 * numbers; callers parse them themselves.
 */
package com.bellerel.footbagram.models.UpdateApp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Android update info: force and current are version codes as integer strings, link is the
 * download URL.
 */
public class AndroidBean implements Parcelable {

    private String force;
    private String current;
    private String link;

    public AndroidBean() {
    }

    public String getForce() {
        return force;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order force, current, link; the Parcel constructor reads in the same
        // order, and if either side changes alone the values shift into the wrong fields.
        dest.writeString(this.force);
        dest.writeString(this.current);
        dest.writeString(this.link);
    }

    protected AndroidBean(Parcel in) {
        this.force = in.readString();
        this.current = in.readString();
        this.link = in.readString();
    }

    /**
     * Android looks up this static field when a parent calls readParcelable, and it rebuilds the
     * bean through the Parcel constructor.
     */
    public static final Parcelable.Creator<AndroidBean> CREATOR = new Parcelable.Creator<AndroidBean>() {
        @Override
        public AndroidBean createFromParcel(Parcel source) {
            return new AndroidBean(source);
        }

        @Override
        public AndroidBean[] newArray(int size) {
            return new AndroidBean[size];
        }
    };
}
