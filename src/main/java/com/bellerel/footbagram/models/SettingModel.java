/*
 * Keeps three on/off preferences and makes them Parcelable. writeToParcel stores each flag as a
 * single byte, 1 or 0, and the Parcel constructor reads the bytes back in the same order, treating
 * any non-zero byte as true.
 */
package com.bellerel.footbagram.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingModel implements Parcelable {

    /**
     * A new SettingModel has all three options enabled until a setter turns one off.
     */
    private boolean ENABLE_NOTIFY = true;
    private boolean ENABLE_HOT_NEWS = true;
    private boolean ENABLE_MATCH_EVENT = true;

    public SettingModel() {
    }

    public boolean isENABLE_NOTIFY() {
        return ENABLE_NOTIFY;
    }

    public void setENABLE_NOTIFY(boolean ENABLE_NOTIFY) {
        this.ENABLE_NOTIFY = ENABLE_NOTIFY;
    }

    public boolean isENABLE_HOT_NEWS() {
        return ENABLE_HOT_NEWS;
    }

    public void setENABLE_HOT_NEWS(boolean ENABLE_HOT_NEWS) {
        this.ENABLE_HOT_NEWS = ENABLE_HOT_NEWS;
    }

    public boolean isENABLE_MATCH_EVENT() {
        return ENABLE_MATCH_EVENT;
    }

    public void setENABLE_MATCH_EVENT(boolean ENABLE_MATCH_EVENT) {
        this.ENABLE_MATCH_EVENT = ENABLE_MATCH_EVENT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are written in the order notify, hot news, match event, and the Parcel
        // constructor must read them in that same order.
        dest.writeByte(this.ENABLE_NOTIFY ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ENABLE_HOT_NEWS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ENABLE_MATCH_EVENT ? (byte) 1 : (byte) 0);
    }

    protected SettingModel(Parcel in) {
        // readByte() != 0 maps 1 back to true and 0 to false.
        this.ENABLE_NOTIFY = in.readByte() != 0;
        this.ENABLE_HOT_NEWS = in.readByte() != 0;
        this.ENABLE_MATCH_EVENT = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SettingModel> CREATOR = new Parcelable.Creator<SettingModel>() {
        @Override
        public SettingModel createFromParcel(Parcel source) {
            return new SettingModel(source);
        }

        @Override
        public SettingModel[] newArray(int size) {
            return new SettingModel[size];
        }
    };
}
