/*
 * Represents one match event in a single shape that covers both substitution fields (on_id,
 * off_id, on_player, off_player) and single-player fields (player, player_name, assist_player),
 * all of them optional. The type string is stored as given, so which fields are filled depends on
 * the data and not on any check here. writeToParcel and the Parcel constructor move the ten fields
 * in one shared order.
 */
package com.bellerel.footbagram.models.Match.MatchOverView;

import android.os.Parcel;
import android.os.Parcelable;

public class EventsBean implements Parcelable {
    private String on_id;
    private String off_id;
    /**
     * The minute and the home flag stay as Strings; nothing here parses them.
     */
    private String minute;
    private String is_home;
    private String type;
    /**
     * Nested player objects may be null: writeParcelable writes a null marker, and readParcelable
     * then returns null for that slot.
     */
    private OnOffPlayerBean on_player;
    private OnOffPlayerBean off_player;
    private String player_name;
    private OnOffPlayerBean player;
    private OnOffPlayerBean assist_player;

    /**
     * The empty constructor lets an instance be built and then filled through setters.
     */
    public EventsBean() {
    }

    public String getOn_id() {
        return on_id;
    }

    public void setOn_id(String on_id) {
        this.on_id = on_id;
    }

    public String getOff_id() {
        return off_id;
    }

    public void setOff_id(String off_id) {
        this.off_id = off_id;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getIs_home() {
        return is_home;
    }

    public void setIs_home(String is_home) {
        this.is_home = is_home;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public OnOffPlayerBean getOn_player() {
        return on_player;
    }

    public void setOn_player(OnOffPlayerBean on_player) {
        this.on_player = on_player;
    }

    public OnOffPlayerBean getOff_player() {
        return off_player;
    }

    public void setOff_player(OnOffPlayerBean off_player) {
        this.off_player = off_player;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public OnOffPlayerBean getPlayer() {
        return player;
    }

    public void setPlayer(OnOffPlayerBean player) {
        this.player = player;
    }

    public OnOffPlayerBean getAssist_player() {
        return assist_player;
    }

    public void setAssist_player(OnOffPlayerBean assist_player) {
        this.assist_player = assist_player;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.on_id);
        dest.writeString(this.off_id);
        dest.writeString(this.minute);
        dest.writeString(this.is_home);
        dest.writeString(this.type);
        dest.writeParcelable(this.on_player, flags);
        dest.writeParcelable(this.off_player, flags);
        dest.writeString(this.player_name);
        dest.writeParcelable(this.player, flags);
        dest.writeParcelable(this.assist_player, flags);
    }

    protected EventsBean(Parcel in) {
        this.on_id = in.readString();
        this.off_id = in.readString();
        this.minute = in.readString();
        this.is_home = in.readString();
        this.type = in.readString();
        // Each nested read passes OnOffPlayerBean's class loader so the Parcel can locate that
        // type's CREATOR.
        this.on_player = in.readParcelable(OnOffPlayerBean.class.getClassLoader());
        this.off_player = in.readParcelable(OnOffPlayerBean.class.getClassLoader());
        this.player_name = in.readString();
        this.player = in.readParcelable(OnOffPlayerBean.class.getClassLoader());
        this.assist_player = in.readParcelable(OnOffPlayerBean.class.getClassLoader());
    }

    /**
     * Used by createTypedArrayList in the MatchOverView DataBean to rebuild the events list, and
     * by Android wherever an EventsBean is read from a Parcel.
     */
    public static final Parcelable.Creator<EventsBean> CREATOR = new Parcelable.Creator<EventsBean>() {
        @Override
        public EventsBean createFromParcel(Parcel source) {
            return new EventsBean(source);
        }

        @Override
        public EventsBean[] newArray(int size) {
            return new EventsBean[size];
        }
    };
}
