/*
 * Holds one user's profile as plain strings and carries it between Android components through a
 * Parcel. Setters or the Parcel constructor fill the raw fields. Most getters then swap an empty
 * value for a display default: "" for text, "0" for counters, null for the avatar, a fixed
 * placeholder for nationality and "user" for the group. writeToParcel and the Parcel constructor
 * must handle the 21 fields in exactly the same order, because a Parcel stores values by position
 * and not by name.
 */
package com.bellerel.footbagram.models.Auth;

import android.os.Parcel;
import android.os.Parcelable;

import static app.glide.util.EmptyUtils.isEmpty;

import com.bellerel.footbagram.AppUtils;

public class UserBean implements Parcelable {

    /**
     * Android finds this public static CREATOR field by reflection to rebuild instances.
     * createFromParcel hands the Parcel to the protected constructor, and newArray lets the
     * platform allocate typed arrays.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
    /**
     * Every field is a String, counters and codes included, and each stays null until a setter or
     * the Parcel constructor assigns it.
     */
    private String user_id;
    private String username;
    private String fname;
    private String lname;
    private String avatar;
    private String nationality;
    private String birth_date;
    private String passport;
    private String description;
    private String user_type;
    private String city;
    private String gender;
    private String province;
    private String field_of_study;
    private String degree;
    private String post_count;
    private String friend_count;
    private String friend_requests_send_count;
    private String friend_requests_received_count;
    private String friend_status;
    private String group;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFname() {
        return !isEmpty(fname) ? fname : "";
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return !isEmpty(lname) ? lname : "";
    }

    /**
     * Works on the defaulted values from getFname and getLname. If their joined text is empty, the
     * fixed placeholder is returned; otherwise the parts are joined with one space. For example,
     * "Sara" and "" give "Sara " with a trailing space.
     */
    public String getName() {
        return !isEmpty(getFname().concat(getLname())) ? getFname().concat(" ").concat(getLname()) : "بی نام";
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    /**
     * Unlike the text getters, an empty avatar comes back as null rather than "", so callers see
     * either a real value or null.
     */
    public String getAvatar() {
        return !isEmpty(avatar) ? avatar : null;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * An empty nationality is reported as a fixed placeholder string instead of blank text.
     */
    public String getNationality() {
        return !isEmpty(nationality) ? nationality : "ایرانی";
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getBirth_date() {
        return !isEmpty(birth_date) ? birth_date : "";
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getDescription() {
        return !isEmpty(description) ? description : "";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUser_type() {
        return !isEmpty(user_type) ? user_type : "";
    }

    /**
     * Maps the stored code to a label from AppUtils.getStringUserType: "1" gives FAN, "2" PLAYER
     * and "3" COACH. Any other non-empty value, such as "4" or "x", falls through to CLUB, and an
     * empty code gives "".
     */
    public String getUserTypeString() {
        if (isEmpty(user_type))
            return "";
        if (user_type.equals("1"))
            return AppUtils.getStringUserType.FAN.getValue();
        else if (user_type.equals("2"))
            return AppUtils.getStringUserType.PLAYER.getValue();
        else if (user_type.equals("3"))
            return AppUtils.getStringUserType.COACH.getValue();
        else
            return AppUtils.getStringUserType.CLUB.getValue();
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getCity() {
        return !isEmpty(city) ? city : "";
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return !isEmpty(province) ? province : "";
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getField_of_study() {
        return field_of_study;
    }

    public void setField_of_study(String field_of_study) {
        this.field_of_study = field_of_study;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Counters default to "0" when empty so they can be shown directly; the value is never parsed
     * or checked as a number.
     */
    public String getPost_count() {
        return !isEmpty(post_count) ? post_count : "0";
    }

    public void setPost_count(String post_count) {
        this.post_count = post_count;
    }

    public String getFriend_count() {
        return !isEmpty(friend_count) ? friend_count : "0";
    }

    public void setFriend_count(String friend_count) {
        this.friend_count = friend_count;
    }

    public String getFriend_requests_send_count() {
        return !isEmpty(friend_requests_send_count) ? friend_requests_send_count : "0";
    }

    public void setFriend_requests_send_count(String friend_requests_send_count) {
        this.friend_requests_send_count = friend_requests_send_count;
    }

    public String getFriend_requests_received_count() {
        return !isEmpty(friend_requests_received_count) ? friend_requests_received_count : "0";
    }

    public void setFriend_requests_received_count(String friend_requests_received_count) {
        this.friend_requests_received_count = friend_requests_received_count;
    }

    /**
     * friend_status also defaults to "0" when empty; any other value is returned exactly as the
     * setter or Parcel supplied it.
     */
    public String getFriend_status() {
        return !isEmpty(friend_status) ? friend_status : "0";
    }

    public void setFriend_status(String friend_status) {
        this.friend_status = friend_status;
    }

    /**
     * An empty group reads as "user", the string UserGroups.USER_TYPE carries, so it looks the
     * same as a group explicitly set to "user".
     */
    public String getGroup() {
        return !isEmpty(group) ? group : UserGroups.USER_TYPE.toString();
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Writes the raw fields, not the getter defaults, so an empty or null field stays empty after
     * a round trip. This order is the contract the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_id);
        dest.writeString(this.username);
        dest.writeString(this.fname);
        dest.writeString(this.lname);
        dest.writeString(this.avatar);
        dest.writeString(this.nationality);
        dest.writeString(this.birth_date);
        dest.writeString(this.passport);
        dest.writeString(this.description);
        dest.writeString(this.user_type);
        dest.writeString(this.city);
        dest.writeString(this.gender);
        dest.writeString(this.province);
        dest.writeString(this.field_of_study);
        dest.writeString(this.degree);
        dest.writeString(this.post_count);
        dest.writeString(this.friend_count);
        dest.writeString(this.friend_requests_send_count);
        dest.writeString(this.friend_requests_received_count);
        dest.writeString(this.friend_status);
        dest.writeString(this.group);
    }

    /**
     * Leaves every field null until setters fill it.
     */
    public UserBean() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Adding, removing or reordering a
     * field in one method without the other shifts every later value into the wrong field.
     */
    protected UserBean(Parcel in) {
        this.user_id = in.readString();
        this.username = in.readString();
        this.fname = in.readString();
        this.lname = in.readString();
        this.avatar = in.readString();
        this.nationality = in.readString();
        this.birth_date = in.readString();
        this.passport = in.readString();
        this.description = in.readString();
        this.user_type = in.readString();
        this.city = in.readString();
        this.gender = in.readString();
        this.province = in.readString();
        this.field_of_study = in.readString();
        this.degree = in.readString();
        this.post_count = in.readString();
        this.friend_count = in.readString();
        this.friend_requests_send_count = in.readString();
        this.friend_requests_received_count = in.readString();
        this.friend_status = in.readString();
        this.group = in.readString();
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Group constants whose toString yields the lowercase stored value ("user" or "admin") rather
     * than the constant name; getGroup relies on USER_TYPE.toString() for its default.
     */
    public enum UserGroups {
        USER_TYPE("user"),
        ADMIN_TYPE("admin");

        private String stringValue;

        UserGroups(String toString) {
            stringValue = toString;
        }

        @Override
        public String toString() {
            return this.stringValue;
        }
    }
}
