/*
 * Holds one competition record as plain strings, together with its list of matches, and turns it
 * into and back from an Android Parcel. Two derived getters pick a display value from a pair of
 * fields. getName and getCountryName return the FA field when it is not empty and fall back to the
 * EN field otherwise. Parcelling writes sixteen strings in a fixed order and then the match list.
 * The Parcel constructor must read them back in that same order, and it rebuilds each match
 * through FmatchesBean.CREATOR.
 */
package com.bellerel.footbagram.models.LiveScore;

import android.os.Parcel;
import android.os.Parcelable;

import app.glide.util.ColorResolver;
import app.glide.util.EmptyUtils;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.utils.DateUtils;

import java.util.List;

public class CompetitionBean implements Parcelable {
    /**
     * Every attribute, including flag-like ones such as ENABLE, HAS_TOPSCORER, SHOW_STANDING and
     * SORT, is stored as a String. No method in this class parses, compares or checks them, so a
     * caller that needs a number or a boolean must convert the value itself.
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

    /**
     * This can stay null, because the no-argument constructor does not create a list. A null list
     * survives a parcel round trip as null: writeTypedList writes a negative length for it, and
     * createTypedArrayList returns null when it reads that length.
     */
    private List<FmatchesBean> fmatches;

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

    public List<FmatchesBean> getFmatches() {
        return fmatches;
    }

    public void setFmatches(List<FmatchesBean> fmatches) {
        this.fmatches = fmatches;
    }

    /**
     * The logo key is always NAME_EN, never the name getName() returns, so NAME_EN is passed
     * through exactly as it stands. The second argument is the logo size in pixels.
     */
    public String getLogoUrl() {
        return DateUtils.buildLogoUrl(NAME_EN, ColorResolver.dimenToPx(R.dimen.team_activity_logo_size));
    }

    /**
     * Falls back to NAME_EN only when EmptyUtils.isEmpty reports NAME_FA as empty. For example, an
     * empty NAME_FA with NAME_EN "Serie A" gives "Serie A", while any non-empty NAME_FA wins even
     * when NAME_EN is set. NAME_EN is returned unchecked, so the result can itself be empty or
     * null.
     */
    public String getName() {
        return !EmptyUtils.isEmpty(NAME_FA) ? NAME_FA : NAME_EN;
    }

    /**
     * Uses the same fallback as getName, applied to the country pair: COUNTRY_FA first, and
     * COUNTRY_EN only when COUNTRY_FA counts as empty.
     */
    public String getCountryName() {
        return !EmptyUtils.isEmpty(COUNTRY_FA) ? COUNTRY_FA : COUNTRY_EN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // Each match is written through its own writeToParcel with no class name in front. That is
        // why the reader passes FmatchesBean.CREATOR instead of a class loader.
        dest.writeTypedList(this.fmatches);
    }

    /**
     * Leaves every field null, including fmatches; values arrive later through the setters.
     */
    public CompetitionBean() {
    }

    /**
     * Mirrors writeToParcel read for read. Because it is protected, code outside this package and
     * its subclasses creates instances from a Parcel only through CREATOR.
     */
    protected CompetitionBean(Parcel in) {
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
        this.fmatches = in.createTypedArrayList(FmatchesBean.CREATOR);
    }

    /**
     * Android finds this public static field by the name CREATOR when it reads a CompetitionBean
     * from a Parcel, so both the name and the static modifier must stay.
     */
    public static final Creator<CompetitionBean> CREATOR = new Creator<CompetitionBean>() {
        @Override
        public CompetitionBean createFromParcel(Parcel source) {
            return new CompetitionBean(source);
        }

        @Override
        public CompetitionBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel's array readers to fill.
            return new CompetitionBean[size];
        }
    };
}
