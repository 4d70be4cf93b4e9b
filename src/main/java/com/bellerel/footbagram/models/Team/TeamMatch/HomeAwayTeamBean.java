/*
 * Holds one team record as strings and serves as both the home and away side inside FixturesBean.
 * It is Parcelable, with one fixed field order shared by writeToParcel and the Parcel constructor.
 * Besides the plain accessors, getName picks a display name, and getLogoUrl derives a logo address
 * from NAME_EN and a size taken from resources.
 */
package com.bellerel.footbagram.models.Team.TeamMatch;

import app.glide.util.ColorResolver;

import android.os.Parcel;
import android.os.Parcelable;

import app.glide.util.EmptyUtils;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.utils.DateUtils;

public class HomeAwayTeamBean implements Parcelable {

    /**
     * All fields are Strings, including ones that look like flags, dates or ids, such as
     * IS_NATIONAL, ENABLE and FOUNDATION. Nothing here parses or checks them, and null is accepted
     * everywhere.
     */
    private String TEAM_ID;
    private String API_TEAM_ID;
    private String NAME_EN;
    private String NAME_FA;
    private String DESCRIPTION;
    private String FOUNDATION;
    private String COUNTRY;
    private String STADIUM_NAME_EN;
    private String STADIUM_NAME_FA;
    private String COACH_NAME_EN;
    private String COACH_NAME_FA;
    private String IS_NATIONAL;
    private String KEYWORDS;
    private String OPTA_ID;
    private String ENABLE;

    public String getTEAM_ID() {
        return TEAM_ID;
    }

    public void setTEAM_ID(String TEAM_ID) {
        this.TEAM_ID = TEAM_ID;
    }

    public String getAPI_TEAM_ID() {
        return API_TEAM_ID;
    }

    public void setAPI_TEAM_ID(String API_TEAM_ID) {
        this.API_TEAM_ID = API_TEAM_ID;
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

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getFOUNDATION() {
        return FOUNDATION;
    }

    public void setFOUNDATION(String FOUNDATION) {
        this.FOUNDATION = FOUNDATION;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public String getSTADIUM_NAME_EN() {
        return STADIUM_NAME_EN;
    }

    public void setSTADIUM_NAME_EN(String STADIUM_NAME_EN) {
        this.STADIUM_NAME_EN = STADIUM_NAME_EN;
    }

    public String getSTADIUM_NAME_FA() {
        return STADIUM_NAME_FA;
    }

    public void setSTADIUM_NAME_FA(String STADIUM_NAME_FA) {
        this.STADIUM_NAME_FA = STADIUM_NAME_FA;
    }

    public String getCOACH_NAME_EN() {
        return COACH_NAME_EN;
    }

    public void setCOACH_NAME_EN(String COACH_NAME_EN) {
        this.COACH_NAME_EN = COACH_NAME_EN;
    }

    public String getCOACH_NAME_FA() {
        return COACH_NAME_FA;
    }

    public void setCOACH_NAME_FA(String COACH_NAME_FA) {
        this.COACH_NAME_FA = COACH_NAME_FA;
    }

    public String getIS_NATIONAL() {
        return IS_NATIONAL;
    }

    public void setIS_NATIONAL(String IS_NATIONAL) {
        this.IS_NATIONAL = IS_NATIONAL;
    }

    public String getKEYWORDS() {
        return KEYWORDS;
    }

    public void setKEYWORDS(String KEYWORDS) {
        this.KEYWORDS = KEYWORDS;
    }

    public String getOPTA_ID() {
        return OPTA_ID;
    }

    public void setOPTA_ID(String OPTA_ID) {
        this.OPTA_ID = OPTA_ID;
    }

    public String getENABLE() {
        return ENABLE;
    }

    public void setENABLE(String ENABLE) {
        this.ENABLE = ENABLE;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These fifteen writes define the parcel layout and must match the constructor one for
        // one. writeString accepts null, so unset fields are restored as null.
        dest.writeString(this.TEAM_ID);
        dest.writeString(this.API_TEAM_ID);
        dest.writeString(this.NAME_EN);
        dest.writeString(this.NAME_FA);
        dest.writeString(this.DESCRIPTION);
        dest.writeString(this.FOUNDATION);
        dest.writeString(this.COUNTRY);
        dest.writeString(this.STADIUM_NAME_EN);
        dest.writeString(this.STADIUM_NAME_FA);
        dest.writeString(this.COACH_NAME_EN);
        dest.writeString(this.COACH_NAME_FA);
        dest.writeString(this.IS_NATIONAL);
        dest.writeString(this.KEYWORDS);
        dest.writeString(this.OPTA_ID);
        dest.writeString(this.ENABLE);
    }

    /**
     * Leaves every field null, which makes getName return null and gives getLogoUrl a null name.
     */
    public HomeAwayTeamBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A new field must be added at the same
     * position in both methods, or every later field is shifted.
     */
    protected HomeAwayTeamBean(Parcel in) {
        this.TEAM_ID = in.readString();
        this.API_TEAM_ID = in.readString();
        this.NAME_EN = in.readString();
        this.NAME_FA = in.readString();
        this.DESCRIPTION = in.readString();
        this.FOUNDATION = in.readString();
        this.COUNTRY = in.readString();
        this.STADIUM_NAME_EN = in.readString();
        this.STADIUM_NAME_FA = in.readString();
        this.COACH_NAME_EN = in.readString();
        this.COACH_NAME_FA = in.readString();
        this.IS_NATIONAL = in.readString();
        this.KEYWORDS = in.readString();
        this.OPTA_ID = in.readString();
        this.ENABLE = in.readString();
    }

    /**
     * Used by FixturesBean's readParcelable calls once they resolve this class by name. newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator<HomeAwayTeamBean> CREATOR = new Parcelable.Creator<HomeAwayTeamBean>() {
        @Override
        public HomeAwayTeamBean createFromParcel(Parcel source) {
            return new HomeAwayTeamBean(source);
        }

        @Override
        public HomeAwayTeamBean[] newArray(int size) {
            return new HomeAwayTeamBean[size];
        }
    };

    /**
     * Always builds the URL from NAME_EN, even when getName shows NAME_FA, so changing only
     * NAME_FA leaves the logo unchanged. The size argument is the value ColorResolver.dimenToPx
     * returns for R.dimen.match_details_logo, looked up on each call. A null NAME_EN is passed on
     * to DateUtils.buildLogoUrl unchecked.
     */
    public String getLogoUrl() {
        return DateUtils.buildLogoUrl(NAME_EN, ColorResolver.dimenToPx(R.dimen.match_details_logo));
    }

    /**
     * Prefers NAME_FA. If EmptyUtils reports it empty, NAME_EN is returned as it stands, which can
     * itself be empty or null.
     */
    public String getName() {
        if (!EmptyUtils.isEmpty(NAME_FA)) return NAME_FA;
        else return NAME_EN;
    }
}
