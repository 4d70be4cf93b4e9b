/*
 * Holds a match's clip entries as one list; the getter returns the stored list itself, and it
 * stays null until set.
 */
package com.bellerel.footbagram.models.Match.MatchVideo;

import java.util.ArrayList;

/**
 * Payload of a match videos response.
 */
public class DataBean {

    private ArrayList<VideoBean> video;

    public DataBean() {
    }

    public ArrayList<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(ArrayList<VideoBean> video) {
        this.video = video;
    }
}
