/*
 * Carries one team's id, two names, national flag and logo as Strings, and round-trips them
 * through an Android Parcel. InfoBean holds one instance for the home side and a separate one for
 * the away side.
 */
package com.bellerel.footbagram.models.Match.MatchOverView;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Package-private like CompetitionBean, so only this package can refer to the type.
 */
class HomeAwayTeamBean implements Parcelable {
    private String team_id;
    private String name_en;
    private String name_fa;
    private String is_national;
    private String logo;

    public HomeAwayTeamBean() {
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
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

    public String getIs_national() {
        return is_national;
    }

    public void setIs_national(String is_national) {
        this.is_national = is_national;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.team_id);
        dest.writeString(this.name_en);
        dest.writeString(this.name_fa);
        dest.writeString(this.is_national);
        dest.writeString(this.logo);
    }

    /**
     * A string written as null is read back as null, so missing team details survive the round
     * trip unchanged.
     */
    protected HomeAwayTeamBean(Parcel in) {
        this.team_id = in.readString();
        this.name_en = in.readString();
        this.name_fa = in.readString();
        this.is_national = in.readString();
        this.logo = in.readString();
    }

    /**
     * InfoBean's readParcelable calls reach this CREATOR through HomeAwayTeamBean's class loader,
     * once for the home team and once for the away team.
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
}
