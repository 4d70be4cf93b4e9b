/*
 * Describes one player's lineup entry and marks it with substitution details taken from a list of
 * substitutions. checkSubstitution looks up the entry's linked player id in that list. On a hit it
 * sets isSubstituted and substitutedMinute on the same object it returns. The static comparator
 * orders entries by the sort field.
 */
package com.bellerel.footbagram.models.Match.MatchLineUp;

import com.bellerel.footbagram.models.Team.TeamPlayer.PlayersBean;

import java.util.ArrayList;
import java.util.Comparator;

public class LineupsBean {
    private String LINEUP_ID;
    private String MATCH_ID;
    private String PLAYER_ID;
    private String PLAYER_NAME;
    private String NUMBER;
    private String POSITION;
    private String TYPE;
    private String IS_HOME;
    private PlayersBean player;
    /**
     * Ordering key read by SortComparator; it stays 0 until set.
     */
    private int sort;
    private int substitutedMinute;
    private boolean isSubstituted;
    public int getSubstitutedMinute() {
        return substitutedMinute;
    }

    public void setSubstitutedMinute(int substitutedMinute) {
        this.substitutedMinute = substitutedMinute;
    }

    public boolean getIsSubstituted() {
        return isSubstituted;
    }

    public void setIsSubstituted(boolean substituted) {
        isSubstituted = substituted;
    }


    /**
     * The id comes from the linked PlayersBean, not from this entry's own PLAYER_ID field, so
     * player must be set or this throws NullPointerException. The entry is changed in place and
     * the same object is returned.
     */
    public static  LineupsBean checkSubstitution(ArrayList<SubstitutionsBean> array, LineupsBean participant){
        String inArrayMinute = inArraySubstitution(array, participant.getPlayer().getPLAYER_ID()) ;
        // The string "-1" means no match, so a substitution whose MINUTE is literally "-1" is
        // treated as absent. Otherwise a minute such as "67" is parsed to 67, and text that is not
        // an integer makes parseInt throw NumberFormatException.
        if(!inArrayMinute.equals("-1")){
            participant.setIsSubstituted(true);
            participant.setSubstitutedMinute(Integer.parseInt(inArrayMinute)) ;
        }

        return participant ;
    }

    private static String inArraySubstitution(ArrayList<SubstitutionsBean> array, String playerId  ){
        for(int i = 0 ; i <array.size(); i++){
            // Matches either side of the swap, so both the player coming on and the one going off
            // get flagged. The first matching substitution in list order wins.
            if(array.get(i).getON_ID().equals(playerId) || array.get(i).getOFF_ID().equals(playerId)){
                return array.get(i).getMINUTE() ;
            }
        }

        return "-1" ;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getLINEUP_ID() {
        return LINEUP_ID;
    }

    public void setLINEUP_ID(String LINEUP_ID) {
        this.LINEUP_ID = LINEUP_ID;
    }

    public String getMATCH_ID() {
        return MATCH_ID;
    }

    public void setMATCH_ID(String MATCH_ID) {
        this.MATCH_ID = MATCH_ID;
    }

    public String getPLAYER_ID() {
        return PLAYER_ID;
    }

    public void setPLAYER_ID(String PLAYER_ID) {
        this.PLAYER_ID = PLAYER_ID;
    }

    public String getPLAYER_NAME() {
        return PLAYER_NAME;
    }

    public void setPLAYER_NAME(String PLAYER_NAME) {
        this.PLAYER_NAME = PLAYER_NAME;
    }

    public String getNUMBER() {
        return NUMBER;
    }

    public void setNUMBER(String NUMBER) {
        this.NUMBER = NUMBER;
    }

    public String getPOSITION() {
        return POSITION;
    }

    public void setPOSITION(String POSITION) {
        this.POSITION = POSITION;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getIS_HOME() {
        return IS_HOME;
    }

    public void setIS_HOME(String IS_HOME) {
        this.IS_HOME = IS_HOME;
    }

    public PlayersBean getPlayer() {
        return player;
    }

    public void setPlayer(PlayersBean player) {
        this.player = player;
    }

    static class SortComparator implements Comparator<LineupsBean> {

        @Override
        public int compare(LineupsBean a, LineupsBean b) {
            // Sorts ascending by sort: for sorts 3 and 7 this returns -4, which places the 3
            // first.
            return a.getSort() - b.getSort() ;

        }
    }

    public static Comparator<LineupsBean> comparator = new SortComparator();
}
