/*
 * Holds one substitution with every value kept as text, including the minute and the home flag.
 * LineupsBean compares ON_ID and OFF_ID with a player id and passes MINUTE to Integer.parseInt.
 */
package com.bellerel.footbagram.models.Match.MatchLineUp;

public class SubstitutionsBean {
    private String SUBSTITUTION_ID;
    /**
     * inArraySubstitution calls equals on this value, so a null ON_ID or OFF_ID in a scanned entry
     * throws NullPointerException before any later entry is checked.
     */
    private String ON_ID;
    private String OFF_ID;
    private String MATCH_ID;
    private String ON_NAME;
    private String OFF_NAME;
    /**
     * Must be a plain integer string for LineupsBean.checkSubstitution to parse it; the text "-1"
     * is read there as no substitution.
     */
    private String MINUTE;
    private String IS_HOME;

    public String getSUBSTITUTION_ID() {
        return SUBSTITUTION_ID;
    }

    public void setSUBSTITUTION_ID(String SUBSTITUTION_ID) {
        this.SUBSTITUTION_ID = SUBSTITUTION_ID;
    }

    public String getON_ID() {
        return ON_ID;
    }

    public void setON_ID(String ON_ID) {
        this.ON_ID = ON_ID;
    }

    public String getOFF_ID() {
        return OFF_ID;
    }

    public void setOFF_ID(String OFF_ID) {
        this.OFF_ID = OFF_ID;
    }

    public String getMATCH_ID() {
        return MATCH_ID;
    }

    public void setMATCH_ID(String MATCH_ID) {
        this.MATCH_ID = MATCH_ID;
    }

    public String getON_NAME() {
        return ON_NAME;
    }

    public void setON_NAME(String ON_NAME) {
        this.ON_NAME = ON_NAME;
    }

    public String getOFF_NAME() {
        return OFF_NAME;
    }

    public void setOFF_NAME(String OFF_NAME) {
        this.OFF_NAME = OFF_NAME;
    }

    public String getMINUTE() {
        return MINUTE;
    }

    public void setMINUTE(String MINUTE) {
        this.MINUTE = MINUTE;
    }

    public String getIS_HOME() {
        return IS_HOME;
    }

    public void setIS_HOME(String IS_HOME) {
        this.IS_HOME = IS_HOME;
    }
}
