package com.bellerel.footbagram.models.Leagues;

import java.util.List;

/**
 * Competitions response, each with its standings embedded.
 */
public class LeaguesModel {

    private List<DataBean> data;

    public LeaguesModel() {
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
