/*
 * Holds one player's statistics as fifteen String fields and carries them through Android Parcels.
 * Six getters (number, minutes, appearances, lineups, yellow cards, red cards) return "0" when
 * EmptyUtils.isEmpty reports the stored value empty. The other getters return the raw field as
 * stored. The defaults are applied only on read and never stored, so parceling writes the raw
 * values and a rebuilt object applies the same defaults again.
 */
package com.bellerel.footbagram.models.Team.TeamPlayer;

import android.os.Parcel;
import android.os.Parcelable;

import app.glide.util.EmptyUtils;

public class PlayerStatisticsBean implements Parcelable {

    /**
     * Every statistic is kept as a String, counts included, so a caller that needs arithmetic must
     * parse the value and handle text that is not a number.
     */
    private String STATISTICS_ID;
    private String NUMBER;
    private String MINUTES;
    private String APPEARENCES;
    private String LINEUPS;
    private String SUBSTITUTE_IN;
    private String SUBSTITUTE_OUT;
    private String SUBSTITUTES_ON_BENCH;
    private String YELLOWCARDS;
    private String YELLOWRED;
    private String REDCARDS;
    private String PLAYER_ID;
    private String SESSION;
    private String GOALS;
    private String ASSISTS;

    public String getSTATISTICS_ID() {
        return STATISTICS_ID;
    }

    public void setSTATISTICS_ID(String STATISTICS_ID) {
        this.STATISTICS_ID = STATISTICS_ID;
    }

    public String getNUMBER() {
        // Substitutes "0" only in the returned value. For example, an empty NUMBER gives "0" here,
        // but the field stays empty, and the empty value is what writeToParcel sends.
        return !EmptyUtils.isEmpty(NUMBER) ? NUMBER : "0";
    }

    public void setNUMBER(String NUMBER) {
        this.NUMBER = NUMBER;
    }

    public String getMINUTES() {
        // Uses the same empty-to-"0" rule as getNUMBER, so a caller can show the value directly
        // without a blank check.
        return !EmptyUtils.isEmpty(MINUTES) ? MINUTES : "0";
    }

    public void setMINUTES(String MINUTES) {
        this.MINUTES = MINUTES;
    }

    public String getAPPEARENCES() {
        return !EmptyUtils.isEmpty(APPEARENCES) ? APPEARENCES : "0";
    }

    public void setAPPEARENCES(String APPEARENCES) {
        this.APPEARENCES = APPEARENCES;
    }

    public String getLINEUPS() {
        return !EmptyUtils.isEmpty(LINEUPS) ? LINEUPS : "0";
    }

    public void setLINEUPS(String LINEUPS) {
        this.LINEUPS = LINEUPS;
    }

    public String getSUBSTITUTE_IN() {
        // Unlike the count getters that default to "0", this one returns the raw field. It can
        // therefore be null or empty, and callers must handle that.
        return SUBSTITUTE_IN;
    }

    public void setSUBSTITUTE_IN(String SUBSTITUTE_IN) {
        this.SUBSTITUTE_IN = SUBSTITUTE_IN;
    }

    public String getSUBSTITUTE_OUT() {
        return SUBSTITUTE_OUT;
    }

    public void setSUBSTITUTE_OUT(String SUBSTITUTE_OUT) {
        this.SUBSTITUTE_OUT = SUBSTITUTE_OUT;
    }

    public String getSUBSTITUTES_ON_BENCH() {
        return SUBSTITUTES_ON_BENCH;
    }

    public void setSUBSTITUTES_ON_BENCH(String SUBSTITUTES_ON_BENCH) {
        this.SUBSTITUTES_ON_BENCH = SUBSTITUTES_ON_BENCH;
    }

    public String getYELLOWCARDS() {
        return !EmptyUtils.isEmpty(YELLOWCARDS) ? YELLOWCARDS : "0";
    }

    public void setYELLOWCARDS(String YELLOWCARDS) {
        this.YELLOWCARDS = YELLOWCARDS;
    }

    public String getYELLOWRED() {
        // Returns the raw value with no "0" default, unlike getYELLOWCARDS and getREDCARDS, so an
        // unset value reaches the caller as it is.
        return YELLOWRED;
    }

    public void setYELLOWRED(String YELLOWRED) {
        this.YELLOWRED = YELLOWRED;
    }

    public String getREDCARDS() {
        return !EmptyUtils.isEmpty(REDCARDS) ? REDCARDS : "0";
    }

    public void setREDCARDS(String REDCARDS) {
        this.REDCARDS = REDCARDS;
    }

    public String getPLAYER_ID() {
        return PLAYER_ID;
    }

    public void setPLAYER_ID(String PLAYER_ID) {
        this.PLAYER_ID = PLAYER_ID;
    }

    public String getSESSION() {
        return SESSION;
    }

    public void setSESSION(String SESSION) {
        this.SESSION = SESSION;
    }

    public String getGOALS() {
        // Goals and assists have no "0" default. A missing value comes back unchanged, which may
        // be null.
        return GOALS;
    }

    public void setGOALS(String GOALS) {
        this.GOALS = GOALS;
    }

    public String getASSISTS() {
        return ASSISTS;
    }

    public void setASSISTS(String ASSISTS) {
        this.ASSISTS = ASSISTS;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.STATISTICS_ID);
        dest.writeString(this.NUMBER);
        dest.writeString(this.MINUTES);
        dest.writeString(this.APPEARENCES);
        dest.writeString(this.LINEUPS);
        dest.writeString(this.SUBSTITUTE_IN);
        dest.writeString(this.SUBSTITUTE_OUT);
        dest.writeString(this.SUBSTITUTES_ON_BENCH);
        dest.writeString(this.YELLOWCARDS);
        dest.writeString(this.YELLOWRED);
        dest.writeString(this.REDCARDS);
        dest.writeString(this.PLAYER_ID);
        dest.writeString(this.SESSION);
        dest.writeString(this.GOALS);
        dest.writeString(this.ASSISTS);
    }

    public PlayerStatisticsBean() {
    }

    /**
     * Mirrors writeToParcel field for field. Because raw values are read, empty counts stay empty
     * here and the getters turn them into "0" again.
     */
    protected PlayerStatisticsBean(Parcel in) {
        this.STATISTICS_ID = in.readString();
        this.NUMBER = in.readString();
        this.MINUTES = in.readString();
        this.APPEARENCES = in.readString();
        this.LINEUPS = in.readString();
        this.SUBSTITUTE_IN = in.readString();
        this.SUBSTITUTE_OUT = in.readString();
        this.SUBSTITUTES_ON_BENCH = in.readString();
        this.YELLOWCARDS = in.readString();
        this.YELLOWRED = in.readString();
        this.REDCARDS = in.readString();
        this.PLAYER_ID = in.readString();
        this.SESSION = in.readString();
        this.GOALS = in.readString();
        this.ASSISTS = in.readString();
    }

    /**
     * Required by Android to rebuild PlayerStatisticsBean objects and arrays from a Parcel.
     * PlayersBean relies on it when it reads its nested statistics list.
     */
    public static final Creator<PlayerStatisticsBean> CREATOR = new Creator<PlayerStatisticsBean>() {
        @Override
        public PlayerStatisticsBean createFromParcel(Parcel source) {
            return new PlayerStatisticsBean(source);
        }

        @Override
        public PlayerStatisticsBean[] newArray(int size) {
            return new PlayerStatisticsBean[size];
        }
    };
}
