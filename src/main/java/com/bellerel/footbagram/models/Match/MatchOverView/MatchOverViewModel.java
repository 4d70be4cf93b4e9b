package com.bellerel.footbagram.models.Match.MatchOverView;

/**
 * Match overview response: info and the events timeline.
 */
public class MatchOverViewModel {

    private DataBean data;

    public MatchOverViewModel() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
