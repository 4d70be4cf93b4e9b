/*
 * Groups one account's nested profile parts (user, contact, player, coach, club and province) and
 * a list of teams into a single Parcelable. Each part is written as its own Parcelable and read
 * back through its class's loader, so the nested beans' own writeToParcel and CREATOR code runs
 * for each one. Getters here return the stored references with no defaults, so any of them may be
 * null.
 */
package com.bellerel.footbagram.models.Auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellerel.footbagram.models.Leagues.TeamBean;
import com.bellerel.footbagram.models.Province.ProvincesBean;

import java.util.List;

@SuppressWarnings("unused")
public class DataBean implements Parcelable {

    private UserBean user;
    private ContactBean contact;
    private PlayerBean player;
    private CoachBean coach;
    private ClubBean club;
    private ProvincesBean province;

    /**
     * The list is written with writeTypedList and rebuilt with TeamBean.CREATOR, so every element
     * must be a TeamBean.
     */
    private List<TeamBean> popular_teams;



    /** ****************************
     *  Getter and Setter Methods *
     ***************************** **/

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public ContactBean getContact() {
        return contact;
    }

    public void setContact(ContactBean contact) {
        this.contact = contact;
    }

    public PlayerBean getPlayer() {
        return player;
    }

    public void setPlayer(PlayerBean player) {
        this.player = player;
    }

    public ProvincesBean getProvince() {
        return province;
    }

    public void setProvince(ProvincesBean province) {
        this.province = province;
    }

    public List<TeamBean> getPopular_teams() {
        return popular_teams;
    }

    public void setPopular_teams(List<TeamBean> popular_teams) {
        this.popular_teams = popular_teams;
    }

    public CoachBean getCoach() {
        return coach;
    }

    public void setCoach(CoachBean coach) {
        this.coach = coach;
    }

    public ClubBean getClub() {
        return club;
    }

    public void setClub(ClubBean club) {
        this.club = club;
    }



    /** *********************
     * Parcelable Methods *
     ********************* **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its data, so a null part is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.contact, flags);
        dest.writeParcelable(this.player, flags);
        dest.writeParcelable(this.coach, flags);
        dest.writeParcelable(this.club, flags);
        dest.writeParcelable(this.province, flags);
        // The list is written last and read last; a null list comes back as null rather than as an
        // empty list.
        dest.writeTypedList(this.popular_teams);
    }

    public DataBean() {

    }

    /**
     * The order mirrors writeToParcel, and each readParcelable gets the matching class loader so
     * the nested CREATOR can be found.
     */
    protected DataBean(Parcel in) {
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.contact = in.readParcelable(ContactBean.class.getClassLoader());
        this.player = in.readParcelable(PlayerBean.class.getClassLoader());
        this.coach = in.readParcelable(CoachBean.class.getClassLoader());
        this.club = in.readParcelable(ClubBean.class.getClassLoader());
        this.province = in.readParcelable(ProvincesBean.class.getClassLoader());
        this.popular_teams = in.createTypedArrayList(TeamBean.CREATOR);
    }

    /**
     * Parcel readers use this CREATOR to rebuild DataBean objects and typed arrays of them.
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


}
