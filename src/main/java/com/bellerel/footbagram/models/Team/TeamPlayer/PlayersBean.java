/*
 * Holds one player's profile as String fields plus a list of PlayerStatisticsBean, and carries
 * both through Android Parcels. getName chooses the display name by preferring NAME_FA and falling
 * back to NAME_EN. AGE, HEIGHT and WEIGHT return "0" when EmptyUtils.isEmpty reports them empty.
 * Parceling writes eighteen strings and then the statistics list, and the Parcel constructor reads
 * them back in that same order, using the statistics class loader for the list items.
 */
package com.bellerel.footbagram.models.Team.TeamPlayer;

import android.os.Parcel;
import android.os.Parcelable;

import app.glide.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayersBean implements Parcelable {

    private String PLAYER_ID;
    private String API_PLAYER_ID;
    private String NAME_EN;
    private String NAME_FA;
    private String FIRST_NAME_EN;
    private String LAST_NAME_EN;
    private String FIRST_NAME_FA;
    private String LAST_NAME_FA;
    private String NATIONALITY;
    private String BIRTHDATE;
    /**
     * Stored as text like every other field here. getAGE turns an empty value into "0", but
     * nothing here checks that a non-empty value is numeric.
     */
    private String AGE;
    private String BIRTHCOUNTRY;
    private String BIRTHPLACE;
    private String POSITION;
    private String HEIGHT;
    private String WEIGHT;
    private String OPTA_ID;
    private String ENABLE;
    /**
     * Nested per-player statistics. Each element is parceled through PlayerStatisticsBean's own
     * writeToParcel and CREATOR.
     */
    private List<PlayerStatisticsBean> playerStatistics;

    public String getPLAYER_ID() {
        return PLAYER_ID;
    }

    public void setPLAYER_ID(String PLAYER_ID) {
        this.PLAYER_ID = PLAYER_ID;
    }

    public String getAPI_PLAYER_ID() {
        return API_PLAYER_ID;
    }

    public void setAPI_PLAYER_ID(String API_PLAYER_ID) {
        this.API_PLAYER_ID = API_PLAYER_ID;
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

    public String getFIRST_NAME_EN() {
        return FIRST_NAME_EN;
    }

    public void setFIRST_NAME_EN(String FIRST_NAME_EN) {
        this.FIRST_NAME_EN = FIRST_NAME_EN;
    }

    public String getLAST_NAME_EN() {
        return LAST_NAME_EN;
    }

    public void setLAST_NAME_EN(String LAST_NAME_EN) {
        this.LAST_NAME_EN = LAST_NAME_EN;
    }

    public String getFIRST_NAME_FA() {
        return FIRST_NAME_FA;
    }

    public void setFIRST_NAME_FA(String FIRST_NAME_FA) {
        this.FIRST_NAME_FA = FIRST_NAME_FA;
    }

    public String getLAST_NAME_FA() {
        return LAST_NAME_FA;
    }

    public void setLAST_NAME_FA(String LAST_NAME_FA) {
        this.LAST_NAME_FA = LAST_NAME_FA;
    }

    public String getNATIONALITY() {
        return NATIONALITY;
    }

    public void setNATIONALITY(String NATIONALITY) {
        this.NATIONALITY = NATIONALITY;
    }

    public String getBIRTHDATE() {
        return BIRTHDATE;
    }

    public void setBIRTHDATE(String BIRTHDATE) {
        this.BIRTHDATE = BIRTHDATE;
    }

    public String getAGE() {
        // The "0" default is applied only when read, so an empty AGE is still written to the
        // Parcel as empty.
        return !EmptyUtils.isEmpty(AGE) ? AGE : "0";
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public String getBIRTHCOUNTRY() {
        return BIRTHCOUNTRY;
    }

    public void setBIRTHCOUNTRY(String BIRTHCOUNTRY) {
        this.BIRTHCOUNTRY = BIRTHCOUNTRY;
    }

    public String getBIRTHPLACE() {
        return BIRTHPLACE;
    }

    public void setBIRTHPLACE(String BIRTHPLACE) {
        this.BIRTHPLACE = BIRTHPLACE;
    }

    public String getPOSITION() {
        return POSITION;
    }

    public void setPOSITION(String POSITION) {
        this.POSITION = POSITION;
    }

    public String getHEIGHT() {
        // HEIGHT and WEIGHT share the empty-to-"0" rule with AGE. For example, an empty HEIGHT
        // gives "0" while the field itself stays empty.
        return !EmptyUtils.isEmpty(HEIGHT) ? HEIGHT : "0";
    }

    public void setHEIGHT(String HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public String getWEIGHT() {
        return !EmptyUtils.isEmpty(WEIGHT) ? WEIGHT : "0";
    }

    public void setWEIGHT(String WEIGHT) {
        this.WEIGHT = WEIGHT;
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

    public List<PlayerStatisticsBean> getPlayerStatistics() {
        // Returns the stored list reference directly, so changes made by the caller affect this
        // bean. The value can be null on an object built with the no-argument constructor.
        return playerStatistics;
    }

    public void setPlayerStatistics(List<PlayerStatisticsBean> playerStatistics) {
        this.playerStatistics = playerStatistics;
    }

    /**
     * Falls back only when NAME_FA is empty according to EmptyUtils.isEmpty. For example, an empty
     * NAME_FA with a set NAME_EN returns NAME_EN. If both are empty, NAME_EN is returned as it is,
     * so the result can still be empty or null.
     */
    public String getName() {
        return !EmptyUtils.isEmpty(NAME_FA) ? NAME_FA : NAME_EN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PLAYER_ID);
        dest.writeString(this.API_PLAYER_ID);
        dest.writeString(this.NAME_EN);
        dest.writeString(this.NAME_FA);
        dest.writeString(this.FIRST_NAME_EN);
        dest.writeString(this.LAST_NAME_EN);
        dest.writeString(this.FIRST_NAME_FA);
        dest.writeString(this.LAST_NAME_FA);
        dest.writeString(this.NATIONALITY);
        dest.writeString(this.BIRTHDATE);
        dest.writeString(this.AGE);
        dest.writeString(this.BIRTHCOUNTRY);
        dest.writeString(this.BIRTHPLACE);
        dest.writeString(this.POSITION);
        dest.writeString(this.HEIGHT);
        dest.writeString(this.WEIGHT);
        dest.writeString(this.OPTA_ID);
        dest.writeString(this.ENABLE);
        // writeList writes each element as a tagged value. Elements are expected to be
        // PlayerStatisticsBean so the reading side can rebuild them with that class's loader.
        dest.writeList(this.playerStatistics);
    }

    public PlayersBean() {
    }

    protected PlayersBean(Parcel in) {
        this.PLAYER_ID = in.readString();
        this.API_PLAYER_ID = in.readString();
        this.NAME_EN = in.readString();
        this.NAME_FA = in.readString();
        this.FIRST_NAME_EN = in.readString();
        this.LAST_NAME_EN = in.readString();
        this.FIRST_NAME_FA = in.readString();
        this.LAST_NAME_FA = in.readString();
        this.NATIONALITY = in.readString();
        this.BIRTHDATE = in.readString();
        this.AGE = in.readString();
        this.BIRTHCOUNTRY = in.readString();
        this.BIRTHPLACE = in.readString();
        this.POSITION = in.readString();
        this.HEIGHT = in.readString();
        this.WEIGHT = in.readString();
        this.OPTA_ID = in.readString();
        this.ENABLE = in.readString();
        // Creates a fresh ArrayList before readList because readList adds into an existing list
        // rather than returning one. A rebuilt object therefore always has a non-null statistics
        // list.
        this.playerStatistics = new ArrayList<>();
        // Passing PlayerStatisticsBean's class loader lets the Parcel find that class's CREATOR
        // for each element.
        in.readList(this.playerStatistics, PlayerStatisticsBean.class.getClassLoader());
    }

    public static final Creator<PlayersBean> CREATOR = new Creator<PlayersBean>() {
        @Override
        public PlayersBean createFromParcel(Parcel source) {
            return new PlayersBean(source);
        }

        @Override
        public PlayersBean[] newArray(int size) {
            return new PlayersBean[size];
        }
    };
}
