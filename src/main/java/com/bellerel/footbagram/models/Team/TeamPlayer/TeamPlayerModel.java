/*
 * Wraps the team squad payload in one data field, read and replaced through a plain getter and
 * setter.
 */
package com.bellerel.footbagram.models.Team.TeamPlayer;

/**
 * Team squad response.
 */
public class TeamPlayerModel {

    private DataBean data;

    public TeamPlayerModel() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
