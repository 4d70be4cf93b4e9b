package com.bellerel.footbagram.models.FavoriteTeams;

import com.bellerel.footbagram.models.Leagues.TeamBean;

import java.util.List;

/**
 * Response to editing the favorite teams; data is the new team list.
 */
public class UpdateTeamsModel {

    private List<TeamBean> data;

    public UpdateTeamsModel() {
    }

    public List<TeamBean> getData() {
        return data;
    }

    public void setData(List<TeamBean> data) {
        this.data = data;
    }
}
