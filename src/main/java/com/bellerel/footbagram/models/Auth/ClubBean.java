/*
 * Holds a club profile of ten string fields and passes it between Android components as a
 * Parcelable. Getters turn empty values into "" so callers can show them without null checks;
 * getClub_stadium_name is the exception and returns the stored value as is. writeToParcel and the
 * Parcel constructor handle the fields in one fixed order, and CREATOR rebuilds instances from
 * that stream.
 */
package com.bellerel.footbagram.models.Auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.glide.util.EmptyUtils;

@SuppressWarnings("unused")
public class ClubBean implements Parcelable {

    /**
     * The fields hold whatever was set, including null; the "" fallback happens only in the
     * getters, so a value written to a Parcel keeps its null.
     */
    private String club_shirt_color;
    private String club_manager;
    private String club_name;
    private String club_owner;
    private String club_history;
    private String club_nick_name;
    private String club_stadium_name;
    private String club_founder;
    private String club_coach_name;
    private String club_establishment_date;


    /** ****************************
     *  Getter and Setter Methods *
     ***************************** **/

    public String getClub_shirt_color() {
        // Whatever EmptyUtils.isEmpty reports as empty comes back as "", so a club with no shirt
        // colour set reads as blank text.
        return !EmptyUtils.isEmpty(club_shirt_color) ? club_shirt_color : "";
    }

    public void setClub_shirt_color(String club_shirt_color) {
        this.club_shirt_color = club_shirt_color;
    }

    public String getClub_manager() {
        return !EmptyUtils.isEmpty(club_manager) ? club_manager : "";
    }

    public void setClub_manager(String club_manager) {
        this.club_manager = club_manager;
    }

    public String getClub_name() {
        return !EmptyUtils.isEmpty(club_name) ? club_name : "";
    }

    public void setClub_name(String club_name) {
        this.club_name = club_name;
    }

    public String getClub_owner() {
        return !EmptyUtils.isEmpty(club_owner) ? club_owner : "";
    }

    public void setClub_owner(String club_owner) {
        this.club_owner = club_owner;
    }

    public String getClub_history() {
        return !EmptyUtils.isEmpty(club_history) ? club_history : "";
    }

    public void setClub_history(String club_history) {
        this.club_history = club_history;
    }

    public String getClub_nick_name() {
        return !EmptyUtils.isEmpty(club_nick_name) ? club_nick_name : "";
    }

    public void setClub_nick_name(String club_nick_name) {
        this.club_nick_name = club_nick_name;
    }

    public String getClub_stadium_name() {
        // Returns the raw field, so this getter can yield null where the other getters yield "".
        return club_stadium_name;
    }

    public void setClub_stadium_name(String club_stadium_name) {
        this.club_stadium_name = club_stadium_name;
    }

    public String getClub_founder() {
        return !EmptyUtils.isEmpty(club_founder) ? club_founder : "";
    }

    public void setClub_founder(String club_founder) {
        this.club_founder = club_founder;
    }

    public String getClub_coach_name() {
        return !EmptyUtils.isEmpty(club_coach_name) ? club_coach_name : "";
    }

    public void setClub_coach_name(String club_coach_name) {
        this.club_coach_name = club_coach_name;
    }

    public String getClub_establishment_date() {
        return !EmptyUtils.isEmpty(club_establishment_date) ? club_establishment_date : "";
    }

    public void setClub_establishment_date(String club_establishment_date) {
        this.club_establishment_date = club_establishment_date;
    }



    /** *********************
     * Parcelable Methods *
     ********************* **/

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay identical to the read order in the Parcel constructor.
        // Adding, removing or swapping a field on only one side shifts every later value into the
        // wrong field.
        dest.writeString(this.club_shirt_color);
        dest.writeString(this.club_manager);
        dest.writeString(this.club_name);
        dest.writeString(this.club_owner);
        dest.writeString(this.club_history);
        dest.writeString(this.club_nick_name);
        dest.writeString(this.club_stadium_name);
        dest.writeString(this.club_founder);
        dest.writeString(this.club_coach_name);
        dest.writeString(this.club_establishment_date);
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public ClubBean() {

    }

    /**
     * Reads the strings back in the order writeToParcel wrote them; a null written with
     * writeString comes back as null.
     */
    protected ClubBean(Parcel in) {
        this.club_shirt_color = in.readString();
        this.club_manager = in.readString();
        this.club_name = in.readString();
        this.club_owner = in.readString();
        this.club_history = in.readString();
        this.club_nick_name = in.readString();
        this.club_stadium_name = in.readString();
        this.club_founder = in.readString();
        this.club_coach_name = in.readString();
        this.club_establishment_date = in.readString();
    }

    /**
     * Parcel readers use this static CREATOR to rebuild ClubBean objects, and newArray sizes typed
     * arrays of them.
     */
    public static final Parcelable.Creator<ClubBean> CREATOR = new Parcelable.Creator<ClubBean>() {
        @Override
        public ClubBean createFromParcel(Parcel source) {
            return new ClubBean(source);
        }

        @Override
        public ClubBean[] newArray(int size) {
            return new ClubBean[size];
        }
    };


}
