/*
 * Stores a player's profile as ten strings and parcels them for passing between components. Most
 * getters replace an empty value with "", while weight and height fall back to "0" so they still
 * read as a number, and getPlayer_foot returns the stored value unchanged. writeToParcel and the
 * Parcel constructor keep one shared field order, which CREATOR depends on to rebuild objects.
 */
package com.bellerel.footbagram.models.Auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.glide.util.EmptyUtils;

@SuppressWarnings("unused")
public class PlayerBean implements Parcelable {

    /**
     * The fields hold raw values, null included; the defaults live only in the getters, so a
     * Parcel copy keeps the nulls.
     */
    private String player_foot;
    private String player_non_Special_post;
    private String player_weight;
    private String player_club;
    private String player_sport_honors;
    private String player_sports_records;
    private String player_special_post;
    private String player_ages;
    private String player_height;
    private String player_special_field;


    /** ****************************
     *  Getter and Setter Methods *
     ***************************** **/

    public String getPlayer_foot() {
        // There is no fallback here, so a foot value that was never set comes back as null.
        return player_foot;
    }

    public void setPlayer_foot(String player_foot) {
        this.player_foot = player_foot;
    }

    public String getPlayer_non_Special_post() {
        return !EmptyUtils.isEmpty(player_non_Special_post) ? player_non_Special_post : "";
    }

    public void setPlayer_non_Special_post(String player_non_Special_post) {
        this.player_non_Special_post = player_non_Special_post;
    }

    public String getPlayer_weight() {
        // For example, with no weight set this returns "0", so a caller that parses it as a number
        // gets 0 instead of an error on an empty string.
        return !EmptyUtils.isEmpty(player_weight) ? player_weight : "0";
    }

    public void setPlayer_weight(String player_weight) {
        this.player_weight = player_weight;
    }

    public String getPlayer_club() {
        return !EmptyUtils.isEmpty(player_club) ? player_club : "";
    }

    public void setPlayer_club(String player_club) {
        this.player_club = player_club;
    }

    public String getPlayer_sport_honors() {
        return !EmptyUtils.isEmpty(player_sport_honors) ? player_sport_honors : "";
    }

    public void setPlayer_sport_honors(String player_sport_honors) {
        this.player_sport_honors = player_sport_honors;
    }

    public String getPlayer_sports_records() {
        return !EmptyUtils.isEmpty(player_sports_records) ? player_sports_records : "";
    }

    public void setPlayer_sports_records(String player_sports_records) {
        this.player_sports_records = player_sports_records;
    }

    public String getPlayer_special_post() {
        return !EmptyUtils.isEmpty(player_special_post) ? player_special_post : "";
    }

    public void setPlayer_special_post(String player_special_post) {
        this.player_special_post = player_special_post;
    }

    public String getPlayer_ages() {
        return !EmptyUtils.isEmpty(player_ages) ? player_ages : "";
    }

    public void setPlayer_ages(String player_ages) {
        this.player_ages = player_ages;
    }

    public String getPlayer_height() {
        // Uses the same "0" fallback as the weight getter.
        return !EmptyUtils.isEmpty(player_height) ? player_height : "0";
    }

    public void setPlayer_height(String player_height) {
        this.player_height = player_height;
    }

    public String getPlayer_special_field() {
        return !EmptyUtils.isEmpty(player_special_field) ? player_special_field : "";
    }

    public void setPlayer_special_field(String player_special_field) {
        this.player_special_field = player_special_field;
    }


    /** *********************
     * Parcelable Methods *
     ********************* **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor's reads one for one; strings in a Parcel carry no
        // names, so a swap would silently exchange values such as weight and height.
        dest.writeString(this.player_foot);
        dest.writeString(this.player_non_Special_post);
        dest.writeString(this.player_weight);
        dest.writeString(this.player_club);
        dest.writeString(this.player_sport_honors);
        dest.writeString(this.player_sports_records);
        dest.writeString(this.player_special_post);
        dest.writeString(this.player_ages);
        dest.writeString(this.player_height);
        dest.writeString(this.player_special_field);
    }

    public PlayerBean() {

    }

    /**
     * Reads the fields back in writeToParcel's order, from foot to special field.
     */
    protected PlayerBean(Parcel in) {
        this.player_foot = in.readString();
        this.player_non_Special_post = in.readString();
        this.player_weight = in.readString();
        this.player_club = in.readString();
        this.player_sport_honors = in.readString();
        this.player_sports_records = in.readString();
        this.player_special_post = in.readString();
        this.player_ages = in.readString();
        this.player_height = in.readString();
        this.player_special_field = in.readString();
    }

    /**
     * Parcel readers, including DataBean's readParcelable call, use CREATOR to rebuild PlayerBean
     * objects.
     */
    public static final Parcelable.Creator<PlayerBean> CREATOR = new Parcelable.Creator<PlayerBean>() {
        @Override
        public PlayerBean createFromParcel(Parcel source) {
            return new PlayerBean(source);
        }

        @Override
        public PlayerBean[] newArray(int size) {
            return new PlayerBean[size];
        }
    };


}
