/*
 * A team's identity and logo data, with display helpers for its name and logo. getName prefers the
 * localized name over the English one, and getLogo turns an empty logo into null. getLogoUrl
 * builds a URL from the English name instead of reading the stored logo. StandingsBean parcels it
 * field by field.
 */
package com.bellerel.footbagram.models.Leagues;

import app.glide.util.ColorResolver;

import android.os.Parcel;
import android.os.Parcelable;

import static app.glide.util.EmptyUtils.isEmpty;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.utils.DateUtils;

public class TeamBean implements Parcelable {

    public static final Parcelable.Creator<TeamBean> CREATOR = new Parcelable.Creator<TeamBean>() {
        @Override
        public TeamBean createFromParcel(Parcel source) {
            return new TeamBean(source);
        }

        @Override
        public TeamBean[] newArray(int size) {
            return new TeamBean[size];
        }
    };
    private String team_id;
    private String competition_id;
    private String name_en;
    private String name_fa;
    private String logo;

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

    public String getLogo() {
        return !isEmpty(logo) ? logo : null;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Ignores the logo field. The URL comes from DateUtils.buildLogoUrl, given name_en and the
     * pixel value ColorResolver.dimenToPx returns for R.dimen.match_details_logo, so a null
     * name_en goes straight into that call.
     */
    public String getLogoUrl() {
        return DateUtils.buildLogoUrl(name_en, ColorResolver.dimenToPx(R.dimen.match_details_logo));
    }

    /**
     * Same fallback as the league name: name_fa when present, otherwise name_en, which may itself
     * be null.
     */
    public String getName() {
        return !isEmpty(name_fa) ? name_fa : name_en;
    }


    public TeamBean() {
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    /**
     * Writes in field order (team_id, competition_id, name_en, name_fa, logo), which differs from
     * the getter order. The Parcel constructor must follow this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.team_id);
        dest.writeString(this.competition_id);
        dest.writeString(this.name_en);
        dest.writeString(this.name_fa);
        dest.writeString(this.logo);
    }

    protected TeamBean(Parcel in) {
        this.team_id = in.readString();
        this.competition_id = in.readString();
        this.name_en = in.readString();
        this.name_fa = in.readString();
        this.logo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
