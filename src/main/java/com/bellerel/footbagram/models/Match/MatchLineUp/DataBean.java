/*
 * Holds a match's lineup data in two forms: the raw lineups and substitutions lists, and six lists
 * that split players into home and away starters and bench, and substitutions into home and away.
 * The raw lists stay null until their setters run, while the six split lists start empty. Nothing
 * in this class copies entries from the raw lists into the split ones, so whoever fills the split
 * lists decides the grouping.
 */
package com.bellerel.footbagram.models.Match.MatchLineUp;

import java.util.ArrayList;
import java.util.List;

public class DataBean {
    private List<LineupsBean> lineups;
    private List<SubstitutionsBean> substitutions;
    /**
     * The split lists are public and created up front, so callers can add to them directly. A
     * setter swaps in a whole new list object, so a reference taken earlier no longer tracks the
     * field.
     */
    public  ArrayList <LineupsBean> awayBench = new ArrayList<>();
    public  ArrayList <LineupsBean> awayStarter= new ArrayList<>();
    public  ArrayList <SubstitutionsBean> awaySubstitutions =new ArrayList<>();
    public  ArrayList <LineupsBean> homeBench = new ArrayList<>();
    public  ArrayList <LineupsBean> homeStarter = new ArrayList<>();
    public  ArrayList <SubstitutionsBean> homeSubstitutions =new ArrayList<>();
    public ArrayList<LineupsBean> getAwayBench() {
        return awayBench;
    }

    public void setAwayBench(ArrayList<LineupsBean> awayBench) {
        this.awayBench = awayBench;
    }

    public ArrayList<LineupsBean> getAwayStarter() {
        return awayStarter;
    }

    public void setAwayStarter(ArrayList<LineupsBean> awayStarter) {
        this.awayStarter = awayStarter;
    }

    public ArrayList<SubstitutionsBean> getAwaySubstitutions() {
        return awaySubstitutions;
    }

    public void setAwaySubstitutions(ArrayList<SubstitutionsBean> awaySubstitutions) {
        this.awaySubstitutions = awaySubstitutions;
    }

    public ArrayList<LineupsBean> getHomeBench() {
        return homeBench;
    }

    public void setHomeBench(ArrayList<LineupsBean> homeBench) {
        this.homeBench = homeBench;
    }

    public ArrayList<LineupsBean> getHomeStarter() {
        return homeStarter;
    }

    public void setHomeStarter(ArrayList<LineupsBean> homeStarter) {
        this.homeStarter = homeStarter;
    }

    public ArrayList<SubstitutionsBean> getHomeSubstitutions() {
        return homeSubstitutions;
    }

    public void setHomeSubstitutions(ArrayList<SubstitutionsBean> homeSubstitutions) {
        this.homeSubstitutions = homeSubstitutions;
    }

    /**
     * Returns null if setLineups was never called, since this field has no empty default.
     */
    public List<LineupsBean> getLineups() {
        return lineups;
    }

    public void setLineups(List<LineupsBean> lineups) {
        this.lineups = lineups;
    }

    public List<SubstitutionsBean> getSubstitutions() {
        return substitutions;
    }

    public void setSubstitutions(List<SubstitutionsBean> substitutions) {
        this.substitutions = substitutions;
    }
}
