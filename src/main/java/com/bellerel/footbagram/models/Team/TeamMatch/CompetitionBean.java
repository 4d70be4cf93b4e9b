/*
 * Holds one competition record as plain strings, with getters and setters. It is Parcelable, so it
 * can travel alone or nested inside FixturesBean. writeToParcel writes the sixteen fields in one
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR is what
 * Android, including FixturesBean's readParcelable call, uses to build instances. getName picks a
 * display name from the two name fields.
 */
package com.bellerel.footbagram.models.Team.TeamMatch;

import android.os.Parcel;
import android.os.Parcelable;

import app.glide.util.EmptyUtils;

public class CompetitionBean implements Parcelable {

    /**
     * Every field is a String, even the ones that look like flags, numbers or timestamps, such as
     * ENABLE, SORT or created_at. Nothing here parses or validates them, so callers must convert
     * values themselves, and null is accepted everywhere.
     */
    private String COMPETITION_ID;
    private String API_COMPETITION_ID;
    private String NAME_EN;
    private String NAME_FA;
    private String COUNTRY_FA;
    private String COUNTRY_EN;
    private String TYPE;
    private String SORT;
    private String ENABLE;
    private String HAS_TOPSCORER;
    private String SHOW_STANDING;
    private String SHOW_TRANSFER;
    private String OPTA_ID;
    private String created_at;
    private String updated_at;
    private String TOURNAMENT_CALENDAR_ID;

    public String getCOMPETITION_ID() {
        return COMPETITION_ID;
    }

    public void setCOMPETITION_ID(String COMPETITION_ID) {
        this.COMPETITION_ID = COMPETITION_ID;
    }

    public String getAPI_COMPETITION_ID() {
        return API_COMPETITION_ID;
    }

    public void setAPI_COMPETITION_ID(String API_COMPETITION_ID) {
        this.API_COMPETITION_ID = API_COMPETITION_ID;
    }

    public String getNAME_EN() {
        return NAME_EN;
    }

    public void setNAME_EN(String NAME_EN) {
        this.NAME_EN = NAME_EN;
    }

    public String getNAME_FA() {
        return NAME_FA;
    }

    public void setNAME_FA(String NAME_FA) {
        this.NAME_FA = NAME_FA;
    }

    public String getCOUNTRY_FA() {
        return COUNTRY_FA;
    }

    public void setCOUNTRY_FA(String COUNTRY_FA) {
        this.COUNTRY_FA = COUNTRY_FA;
    }

    public String getCOUNTRY_EN() {
        return COUNTRY_EN;
    }

    public void setCOUNTRY_EN(String COUNTRY_EN) {
        this.COUNTRY_EN = COUNTRY_EN;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getSORT() {
        return SORT;
    }

    public void setSORT(String SORT) {
        this.SORT = SORT;
    }

    public String getENABLE() {
        return ENABLE;
    }

    public void setENABLE(String ENABLE) {
        this.ENABLE = ENABLE;
    }

    public String getHAS_TOPSCORER() {
        return HAS_TOPSCORER;
    }

    public void setHAS_TOPSCORER(String HAS_TOPSCORER) {
        this.HAS_TOPSCORER = HAS_TOPSCORER;
    }

    public String getSHOW_STANDING() {
        return SHOW_STANDING;
    }

    public void setSHOW_STANDING(String SHOW_STANDING) {
        this.SHOW_STANDING = SHOW_STANDING;
    }

    public String getSHOW_TRANSFER() {
        return SHOW_TRANSFER;
    }

    public void setSHOW_TRANSFER(String SHOW_TRANSFER) {
        this.SHOW_TRANSFER = SHOW_TRANSFER;
    }

    public String getOPTA_ID() {
        return OPTA_ID;
    }

    public void setOPTA_ID(String OPTA_ID) {
        this.OPTA_ID = OPTA_ID;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getTOURNAMENT_CALENDAR_ID() {
        return TOURNAMENT_CALENDAR_ID;
    }

    public void setTOURNAMENT_CALENDAR_ID(String TOURNAMENT_CALENDAR_ID) {
        this.TOURNAMENT_CALENDAR_ID = TOURNAMENT_CALENDAR_ID;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only content flag
        // Parcelable defines.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. A Parcel stores values back to back with no names,
        // so this sequence must match the constructor read for read. Swapping two writes would
        // silently swap, say, NAME_EN and NAME_FA on the receiving side. writeString accepts null,
        // so unset fields come back as null.
        dest.writeString(this.COMPETITION_ID);
        dest.writeString(this.API_COMPETITION_ID);
        dest.writeString(this.NAME_EN);
        dest.writeString(this.NAME_FA);
        dest.writeString(this.COUNTRY_FA);
        dest.writeString(this.COUNTRY_EN);
        dest.writeString(this.TYPE);
        dest.writeString(this.SORT);
        dest.writeString(this.ENABLE);
        dest.writeString(this.HAS_TOPSCORER);
        dest.writeString(this.SHOW_STANDING);
        dest.writeString(this.SHOW_TRANSFER);
        dest.writeString(this.OPTA_ID);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.TOURNAMENT_CALENDAR_ID);
    }

    /**
     * Leaves every field null until setters run or a parcel is read.
     */
    public CompetitionBean() {
    }

    protected CompetitionBean(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. Adding a field means adding it at the
        // same position in both methods, or every later field shifts by one.
        this.COMPETITION_ID = in.readString();
        this.API_COMPETITION_ID = in.readString();
        this.NAME_EN = in.readString();
        this.NAME_FA = in.readString();
        this.COUNTRY_FA = in.readString();
        this.COUNTRY_EN = in.readString();
        this.TYPE = in.readString();
        this.SORT = in.readString();
        this.ENABLE = in.readString();
        this.HAS_TOPSCORER = in.readString();
        this.SHOW_STANDING = in.readString();
        this.SHOW_TRANSFER = in.readString();
        this.OPTA_ID = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.TOURNAMENT_CALENDAR_ID = in.readString();
    }

    /**
     * Android finds this static field by its exact name when unparceling. newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<CompetitionBean> CREATOR = new Parcelable.Creator<CompetitionBean>() {
        @Override
        public CompetitionBean createFromParcel(Parcel source) {
            return new CompetitionBean(source);
        }

        @Override
        public CompetitionBean[] newArray(int size) {
            return new CompetitionBean[size];
        }
    };

    /**
     * Prefers NAME_FA and falls back to NAME_EN. If NAME_FA is set, it is returned. If EmptyUtils
     * reports NAME_FA empty, NAME_EN is returned without any check, so the result can itself be
     * empty or null.
     */
    public String getName() {
        if (!EmptyUtils.isEmpty(NAME_FA)) return NAME_FA;
        else return NAME_EN;
    }
}
