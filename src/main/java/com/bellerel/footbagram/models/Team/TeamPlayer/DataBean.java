package com.bellerel.footbagram.models.Team.TeamPlayer;

/**
 * Payload of a team squad response.
 */
public class DataBean {

    private SquadBean squad;

    public DataBean() {
    }

    public SquadBean getSquad() {
        return squad;
    }

    public void setSquad(SquadBean squad) {
        this.squad = squad;
    }
}
