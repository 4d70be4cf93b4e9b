/*
 * Holds one player's id, English and Persian names, position, image and shirt number as strings,
 * and passes them between Android components through a Parcel. getName prefers the Persian name
 * and falls back to the English one, so display code can call it without checking which field is
 * filled. writeToParcel and the Parcel constructor must handle the six fields in the same order.
 * CREATOR is the entry point Android uses to rebuild instances from that Parcel.
 */
package com.bellerel.footbagram.models.Match.MatchOverView;

import android.os.Parcel;
import android.os.Parcelable;

import app.glide.util.EmptyUtils;

public class OnOffPlayerBean implements Parcelable {

    private String player_id;
    private String name_en;
    private String name_fa;
    private String position_fa;
    private String image;
    private String number;

    public String getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getName_fa() {
        return name_fa;
    }

    public void setName_fa(String name_fa) {
        this.name_fa = name_fa;
    }

    public String getPosition_fa() {
        return position_fa;
    }

    public void setPosition_fa(String position_fa) {
        this.position_fa = position_fa;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }


    /**
     * Returns name_fa unless EmptyUtils reports it empty; otherwise name_en is returned unchecked,
     * so the result can still be null or empty when both names are missing.
     */
    public String getName() {
        if (!EmptyUtils.isEmpty(name_fa))
            return name_fa;
        return name_en;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format: the Parcel constructor below reads the strings
        // back by position, so adding, removing or reordering a field must be mirrored there or
        // values land in the wrong fields.
        dest.writeString(this.player_id);
        dest.writeString(this.name_en);
        dest.writeString(this.name_fa);
        dest.writeString(this.position_fa);
        dest.writeString(this.image);
        dest.writeString(this.number);
    }

    public OnOffPlayerBean() {
    }

    protected OnOffPlayerBean(Parcel in) {
        this.player_id = in.readString();
        this.name_en = in.readString();
        this.name_fa = in.readString();
        this.position_fa = in.readString();
        this.image = in.readString();
        this.number = in.readString();
    }

    public static final Parcelable.Creator<OnOffPlayerBean> CREATOR = new Parcelable.Creator<OnOffPlayerBean>() {
        @Override
        public OnOffPlayerBean createFromParcel(Parcel source) {
            return new OnOffPlayerBean(source);
        }

        @Override
        public OnOffPlayerBean[] newArray(int size) {
            return new OnOffPlayerBean[size];
        }
    };
}
