/*
 * Wraps the match lineups payload in one data field, read and replaced through a plain getter and
 * setter.
 */
package com.bellerel.footbagram.models.Match.MatchLineUp;

/**
 * Match lineups response.
 */
public class MatchLineUpModel {

    private DataBean data;

    public MatchLineUpModel() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
