/*
 * Carries a competition's id, names, type, logo and several has_ values as Strings, and can be
 * flattened into an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor
 * handle the eight fields in the same fixed order. InfoBean nests this object through
 * writeParcelable and readParcelable.
 */
package com.bellerel.footbagram.models.Match.MatchOverView;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Package-private, so only classes in this package, such as InfoBean, can name the type.
 */
class CompetitionBean implements Parcelable {
    private String competition_id;
    private String name_en;
    private String name_fa;
    /**
     * The has_ fields are plain Strings like every other field, and nothing here parses them into
     * booleans.
     */
    private String has_topscorer;
    private String type;
    private String logo;
    private String has_standing;
    private String has_transfer;

    public CompetitionBean() {
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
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

    public String getHas_topscorer() {
        return has_topscorer;
    }

    public void setHas_topscorer(String has_topscorer) {
        this.has_topscorer = has_topscorer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getHas_standing() {
        return has_standing;
    }

    public void setHas_standing(String has_standing) {
        this.has_standing = has_standing;
    }

    public String getHas_transfer() {
        return has_transfer;
    }

    public void setHas_transfer(String has_transfer) {
        this.has_transfer = has_transfer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.competition_id);
        dest.writeString(this.name_en);
        dest.writeString(this.name_fa);
        dest.writeString(this.has_topscorer);
        dest.writeString(this.type);
        dest.writeString(this.logo);
        dest.writeString(this.has_standing);
        dest.writeString(this.has_transfer);
    }

    /**
     * readString returns null for a field that was written as null, so unset values survive the
     * round trip.
     */
    protected CompetitionBean(Parcel in) {
        this.competition_id = in.readString();
        this.name_en = in.readString();
        this.name_fa = in.readString();
        this.has_topscorer = in.readString();
        this.type = in.readString();
        this.logo = in.readString();
        this.has_standing = in.readString();
        this.has_transfer = in.readString();
    }

    /**
     * Android looks up this static CREATOR when rebuilding the object, for example from InfoBean's
     * readParcelable call.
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
}
