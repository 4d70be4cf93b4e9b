/*
 * Describes one competition: names and country in two languages, display switches and settings
 * kept as strings, and a list of groups whose standings hold team rows. The object and its whole
 * nested tree travel through a Parcel. writeToParcel writes the 18 strings and then the group
 * list, each GroupsBean writes its standings, and each StandingsBean writes its TeamBean. getName
 * and getCountryName pick the localized value when present and the English one otherwise.
 */
package com.bellerel.footbagram.models.Leagues;

import android.os.Parcel;
import android.os.Parcelable;

import static app.glide.util.EmptyUtils.isEmpty;

import java.util.ArrayList;
import java.util.List;

public class DataBean implements Parcelable {
    /**
     * Public static CREATOR required by the Parcelable contract. Android finds it by reflection,
     * and it delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel source) {
            return new DataBean(source);
        }

        @Override
        public DataBean[] newArray(int size) {
            return new DataBean[size];
        }
    };
    /**
     * Every attribute is kept as an unparsed String, including switches such as enable,
     * show_standing and has_topscorer and the sort key; nothing here converts or validates them.
     */
    private String _id;
    private String api_competition_id;
    private String name_en;
    private String name_fa;
    private String country_fa;
    private String country_en;
    private String type;
    private String sort;
    private String enable;
    private String has_topscorer;
    private String show_standing;
    private String show_transfer;
    private String opta_id;
    private String created_at;
    private String updated_at;
    private String tournament_calendar_id;
    private String logo;
    private String flag;
    /**
     * Null until setGroups or the Parcel constructor assigns it. After unparceling it is always a
     * fresh ArrayList.
     */
    private List<GroupsBean> groups;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getApi_competition_id() {
        return api_competition_id;
    }

    public void setApi_competition_id(String api_competition_id) {
        this.api_competition_id = api_competition_id;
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

    public String getCountry_fa() {
        return country_fa;
    }

    public void setCountry_fa(String country_fa) {
        this.country_fa = country_fa;
    }

    public String getCountry_en() {
        return country_en;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getHas_topscorer() {
        return has_topscorer;
    }

    public void setHas_topscorer(String has_topscorer) {
        this.has_topscorer = has_topscorer;
    }

    public String getShow_standing() {
        return show_standing;
    }

    public void setShow_standing(String show_standing) {
        this.show_standing = show_standing;
    }

    public String getShow_transfer() {
        return show_transfer;
    }

    public void setShow_transfer(String show_transfer) {
        this.show_transfer = show_transfer;
    }

    public String getOpta_id() {
        return opta_id;
    }

    public void setOpta_id(String opta_id) {
        this.opta_id = opta_id;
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

    public String getTournament_calendar_id() {
        return tournament_calendar_id;
    }

    public void setTournament_calendar_id(String tournament_calendar_id) {
        this.tournament_calendar_id = tournament_calendar_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * Returns name_fa when isEmpty reports content, else name_en as is, so the result can still be
     * empty or null when both are missing. For example, name_fa "" and name_en "Cup" gives "Cup".
     */
    public String getName() {
        return !isEmpty(name_fa) ? name_fa : name_en;
    }

    /**
     * Same fallback as getName, applied to country_fa and then country_en.
     */
    public String getCountryName() {
        return !isEmpty(country_fa) ? country_fa : country_en;
    }

    /**
     * The 18 strings go out in field order with the groups list last. writeList stores each
     * element with its class, so every GroupsBean is rebuilt through its own CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.api_competition_id);
        dest.writeString(this.name_en);
        dest.writeString(this.name_fa);
        dest.writeString(this.country_fa);
        dest.writeString(this.country_en);
        dest.writeString(this.type);
        dest.writeString(this.sort);
        dest.writeString(this.enable);
        dest.writeString(this.has_topscorer);
        dest.writeString(this.show_standing);
        dest.writeString(this.show_transfer);
        dest.writeString(this.opta_id);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.tournament_calendar_id);
        dest.writeString(this.logo);
        dest.writeString(this.flag);
        dest.writeList(this.groups);
    }

    public DataBean() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote. The list is created before readList
     * because readList appends into an existing list. The GroupsBean class loader lets the Parcel
     * locate the nested class while unpacking.
     */
    protected DataBean(Parcel in) {
        this._id = in.readString();
        this.api_competition_id = in.readString();
        this.name_en = in.readString();
        this.name_fa = in.readString();
        this.country_fa = in.readString();
        this.country_en = in.readString();
        this.type = in.readString();
        this.sort = in.readString();
        this.enable = in.readString();
        this.has_topscorer = in.readString();
        this.show_standing = in.readString();
        this.show_transfer = in.readString();
        this.opta_id = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.tournament_calendar_id = in.readString();
        this.logo = in.readString();
        this.flag = in.readString();
        this.groups = new ArrayList<GroupsBean>();
        in.readList(this.groups, GroupsBean.class.getClassLoader());
    }

    /**
     * Returns 0 because no file descriptors are included.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
