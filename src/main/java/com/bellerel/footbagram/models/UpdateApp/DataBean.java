/*
 * Bundles the ads switch and the Android update info into one Parcelable payload. enable_ads is
 * kept as a string, so callers compare or parse it themselves. The nested AndroidBean is written
 * with writeParcelable and read back with readParcelable using AndroidBean's class loader, which
 * lets Android find AndroidBean.CREATOR. A null android field stays null.
 */
package com.bellerel.footbagram.models.UpdateApp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Update payload: enable_ads is a boolean string ("true"/"false"), and android holds the version
 * codes and the download link.
 */
public class DataBean implements Parcelable {

    private String enable_ads;
    private AndroidBean android;

    public DataBean() {
    }

    public String getEnable_ads() {
        return enable_ads;
    }

    public void setEnable_ads(String enable_ads) {
        this.enable_ads = enable_ads;
    }

    public AndroidBean getAndroid() {
        return android;
    }

    public void setAndroid(AndroidBean android) {
        this.android = android;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.enable_ads);
        // writeParcelable stores the class name ahead of the fields, and that is what lets
        // readParcelable in the constructor pick the right CREATOR.
        dest.writeParcelable(this.android, flags);
    }

    protected DataBean(Parcel in) {
        this.enable_ads = in.readString();
        this.android = in.readParcelable(AndroidBean.class.getClassLoader());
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
