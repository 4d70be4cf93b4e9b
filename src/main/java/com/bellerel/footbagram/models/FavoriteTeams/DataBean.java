/*
 * A plain holder for one favourite-teams entry that is not Parcelable: an id, a title, a logo and
 * a list of standings rows reused from the Leagues package. Only getLogo alters a value, turning
 * an empty logo into null so callers test a single case.
 */
package com.bellerel.footbagram.models.FavoriteTeams;

import static app.glide.util.EmptyUtils.isEmpty;

import com.bellerel.footbagram.models.Leagues.StandingsBean;

import java.util.List;

public class DataBean {
    private String _id;
    private String title;
    private String logo;
    private List<StandingsBean> teams;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return !isEmpty(logo) ? logo : null;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<StandingsBean> getTeams() {
        return teams;
    }

    public void setTeams(List<StandingsBean> teams) {
        this.teams = teams;
    }
}
