/*
 * Holds one team's squad details as String fields, with names in EN and FA variants, and a list of
 * PositionsBean. Together they form a tree of squad, then positions, then players, then
 * statistics. Parceling writes fifteen strings and then the positions list, and each level writes
 * its own children, so one writeToParcel call sends the whole tree. The Parcel constructor reads
 * the same sequence back. The getters return raw values, with no "0" defaults and no FA-to-EN name
 * fallback of the kind PlayersBean.getName provides.
 */
package com.bellerel.footbagram.models.Team.TeamPlayer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SquadBean implements Parcelable {

    private String TEAM_ID;
    private String API_TEAM_ID;
    private String NAME_EN;
    /**
     * Unlike PlayersBean, this class has no combined name getter, so callers choose between
     * NAME_FA and NAME_EN themselves.
     */
    private String NAME_FA;
    private String DESCRIPTION;
    private String FOUNDATION;
    private String COUNTRY;
    private String STADIUM_NAME_EN;
    private String STADIUM_NAME_FA;
    private String COACH_NAME_EN;
    private String COACH_NAME_FA;
    /**
     * Kept as a String like every other field. Nothing here parses it or limits it to particular
     * values.
     */
    private String IS_NATIONAL;
    private String KEYWORDS;
    private String OPTA_ID;
    private String ENABLE;
    /**
     * Top of the nested Parcelable tree. Each PositionsBean carries its players, and each player
     * carries its statistics.
     */
    private List<PositionsBean> positions;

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


    /**
     * Returns the stored list reference directly. Changes made by the caller affect this bean, and
     * the value can be null on an object built with the no-argument constructor.
     */
    public List<PositionsBean> getPositions() {
        return positions;
    }

    public void setPositions(List<PositionsBean> positions) {
        this.positions = positions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // Each PositionsBean in the list writes its own players and their statistics, so the cost
        // of this single call grows with the full size of the squad.
        dest.writeList(this.positions);
    }

    public SquadBean() {
    }

    /**
     * Mirrors writeToParcel string for string, then rebuilds the positions list.
     */
    protected SquadBean(Parcel in) {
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
        // readList adds into an existing list, so an empty ArrayList is created first. A rebuilt
        // squad therefore always has a non-null positions list.
        this.positions = new ArrayList<>();
        // PositionsBean's class loader lets the Parcel find that class's CREATOR, which in turn
        // rebuilds each nested player and statistics list.
        in.readList(this.positions, PositionsBean.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild SquadBean objects and arrays. It must stay public
     * static final and keep this name.
     */
    public static final Parcelable.Creator<SquadBean> CREATOR = new Parcelable.Creator<SquadBean>() {
        @Override
        public SquadBean createFromParcel(Parcel source) {
            return new SquadBean(source);
        }

        @Override
        public SquadBean[] newArray(int size) {
            return new SquadBean[size];
        }
    };
}
