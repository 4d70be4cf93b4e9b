package com.bellerel.footbagram.models.Match.MatchVideo;

import java.util.List;

/**
 * One clip entry; its files are in videos, and callers use the first one.
 */
public class VideoBean {

    private List<VideosBean> videos;

    public VideoBean() {
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }
}
