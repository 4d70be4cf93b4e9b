/*
 * Carries four coach profile strings and makes them Parcelable. Getters return "" for empty
 * values, while writeToParcel and the Parcel constructor exchange the raw fields in one matching
 * order.
 */
package com.bellerel.footbagram.models.Auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.glide.util.EmptyUtils;

@SuppressWarnings("unused")
public class CoachBean implements Parcelable {

    /**
     * The fields may hold null; only the getters substitute "".
     */
    private String coach_history;
    private String coach_level;
    private String coach_current_club;
    private String coach_coach_post;




    /** ****************************
     *  Getter and Setter Methods *
     ***************************** **/
    public String getCoach_history() {
        return !EmptyUtils.isEmpty(coach_history) ? coach_history : "";
    }

    public void setCoach_history(String coach_history) {
        this.coach_history = coach_history;
    }

    public String getCoach_level() {
        return !EmptyUtils.isEmpty(coach_level) ? coach_level : "";
    }

    public void setCoach_level(String coach_level) {
        this.coach_level = coach_level;
    }

    public String getCoach_current_club() {
        return !EmptyUtils.isEmpty(coach_current_club) ? coach_current_club : "";
    }

    public void setCoach_current_club(String coach_current_club) {
        this.coach_current_club = coach_current_club;
    }

    public String getCoach_coach_post() {
        return !EmptyUtils.isEmpty(coach_coach_post) ? coach_coach_post : "";
    }

    public void setCoach_coach_post(String coach_coach_post) {
        this.coach_coach_post = coach_coach_post;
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
        // This order must match the Parcel constructor field for field, or each later string lands
        // in the wrong field.
        dest.writeString(this.coach_history);
        dest.writeString(this.coach_level);
        dest.writeString(this.coach_current_club);
        dest.writeString(this.coach_coach_post);
    }

    public CoachBean() {

    }

    /**
     * Reads the fields in writeToParcel's order: history, level, current club, post.
     */
    protected CoachBean(Parcel in) {
        this.coach_history = in.readString();
        this.coach_level = in.readString();
        this.coach_current_club = in.readString();
        this.coach_coach_post = in.readString();
    }

    /**
     * Parcel readers use CREATOR to rebuild CoachBean instances, including when DataBean reads its
     * coach field.
     */
    public static final Parcelable.Creator<CoachBean> CREATOR = new Parcelable.Creator<CoachBean>() {
        @Override
        public CoachBean createFromParcel(Parcel source) {
            return new CoachBean(source);
        }

        @Override
        public CoachBean[] newArray(int size) {
            return new CoachBean[size];
        }
    };


}
