/*
 * A plain holder of one list of grouped team entries, with a getter, a setter and no logic.
 */
package com.bellerel.footbagram.models.FavoriteTeams;

import java.util.List;

/**
 * Selectable popular teams, grouped.
 */
public class FavoriteTeamsModel {

    private List<DataBean> data;

    public FavoriteTeamsModel() {
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
