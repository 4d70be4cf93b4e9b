/*
 * Groups the players filed under one position label. It parcels the label as a string followed by
 * the list of PlayersBean, and the Parcel constructor reads back those two values in that same
 * order.
 */
package com.bellerel.footbagram.models.Team.TeamPlayer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PositionsBean implements Parcelable {

    private String POSITION;
    /**
     * Each element is parceled through PlayersBean's own Parcelable methods, so a whole player
     * tree, statistics included, travels inside this object.
     */
    private List<PlayersBean> players;

    public String getPOSITION() {
        return POSITION;
    }

    public void setPOSITION(String POSITION) {
        this.POSITION = POSITION;
    }

    public List<PlayersBean> getPlayers() {
        return players;
    }

    public void setPlayers(List<PlayersBean> players) {
        this.players = players;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.POSITION);
        // The list must come after POSITION to match the constructor's read order.
        dest.writeList(this.players);
    }

    public PositionsBean() {
    }

    protected PositionsBean(Parcel in) {
        this.POSITION = in.readString();
        // readList fills an existing list, so a new ArrayList is created first. A rebuilt object
        // therefore never has a null players list.
        this.players = new ArrayList<>();
        // The PlayersBean class loader lets the Parcel resolve that class's CREATOR for each list
        // element.
        in.readList(this.players, PlayersBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PositionsBean> CREATOR = new Parcelable.Creator<PositionsBean>() {
        @Override
        public PositionsBean createFromParcel(Parcel source) {
            return new PositionsBean(source);
        }

        @Override
        public PositionsBean[] newArray(int size) {
            return new PositionsBean[size];
        }
    };
}
