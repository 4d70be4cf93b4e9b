package com.bellerel.footbagram.models.LiveScore;

import java.util.List;

/**
 * Live score response for one day; only data[0] is read.
 */
public class LiveScoreModel {

    private List<DataBeanX> data;

    public LiveScoreModel() {
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }
}
