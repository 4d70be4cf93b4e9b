/*
 * Wraps the match videos payload in one data field, which stays null until a value is set.
 */
package com.bellerel.footbagram.models.Match.MatchVideo;

/**
 * Match videos response.
 */
public class MatchVideoModel {

    private DataBean data;

    public MatchVideoModel() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
