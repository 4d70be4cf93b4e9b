/*
 * Models a province as an id and a title and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor handle the two strings in the same
 * order, id then title, and CREATOR rebuilds instances through that constructor. A null id
 * survives the round trip as null.
 */
package com.bellerel.footbagram.models.Province;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One province from province.json or from the profile. id may be null for a user who has not
 * chosen a province yet.
 */
public class ProvincesBean implements Parcelable {

    private String id;
    private String title;

    public ProvincesBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads would exchange id and title on the
        // receiving side.
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    protected ProvincesBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<ProvincesBean> CREATOR = new Parcelable.Creator<ProvincesBean>() {
        @Override
        public ProvincesBean createFromParcel(Parcel source) {
            return new ProvincesBean(source);
        }

        @Override
        public ProvincesBean[] newArray(int size) {
            return new ProvincesBean[size];
        }
    };
}
