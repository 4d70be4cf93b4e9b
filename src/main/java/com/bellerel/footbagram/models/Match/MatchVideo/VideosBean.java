/*
 * Plain holder for one video record tied to a match, with every attribute, including size,
 * duration, visit count and minute, kept as a String exactly as received. Nothing is parsed or
 * validated, so callers convert numeric fields themselves. The only derived values are the full
 * video and thumbnail addresses, built by joining BASE_URL to PATH or to IMAGE. Unlike the other
 * models alongside it, it does not implement Parcelable.
 */
package com.bellerel.footbagram.models.Match.MatchVideo;

public class VideosBean {

    /**
     * Every field is a String with no default, so a freshly constructed instance returns null from
     * every getter until its setter has been called.
     */
    private String VIDEO_ID;
    private String MATCH_ID;
    private String MATCH_EVENT_ID;
    private String TITLE;
    private String QUALITY;
    private String FILE_SIZE;
    private String DURATION;
    private String IMAGE;
    private String VISIT;
    private String RESULOTION;
    private String SOURCE_NAME;
    private String SOURCE_URL;
    private String TYPE;
    private String LANG;
    private String PATH;
    private String QUALITY_FA;
    private String STATUS;
    private String ENABLE;
    private String MINUTE;
    private String BASE_URL;

    public String getVIDEO_ID() {
        return VIDEO_ID;
    }

    public void setVIDEO_ID(String VIDEO_ID) {
        this.VIDEO_ID = VIDEO_ID;
    }

    public String getMATCH_ID() {
        return MATCH_ID;
    }

    public void setMATCH_ID(String MATCH_ID) {
        this.MATCH_ID = MATCH_ID;
    }

    public String getMATCH_EVENT_ID() {
        return MATCH_EVENT_ID;
    }

    public void setMATCH_EVENT_ID(String MATCH_EVENT_ID) {
        this.MATCH_EVENT_ID = MATCH_EVENT_ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getQUALITY() {
        return QUALITY;
    }

    public void setQUALITY(String QUALITY) {
        this.QUALITY = QUALITY;
    }

    public String getFILE_SIZE() {
        return FILE_SIZE;
    }

    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }

    public String getDURATION() {
        return DURATION;
    }

    public void setDURATION(String DURATION) {
        this.DURATION = DURATION;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getVISIT() {
        return VISIT;
    }

    public void setVISIT(String VISIT) {
        this.VISIT = VISIT;
    }

    public String getRESULOTION() {
        return RESULOTION;
    }

    public void setRESULOTION(String RESULOTION) {
        this.RESULOTION = RESULOTION;
    }

    public String getSOURCE_NAME() {
        return SOURCE_NAME;
    }

    public void setSOURCE_NAME(String SOURCE_NAME) {
        this.SOURCE_NAME = SOURCE_NAME;
    }

    public String getSOURCE_URL() {
        return SOURCE_URL;
    }

    public void setSOURCE_URL(String SOURCE_URL) {
        this.SOURCE_URL = SOURCE_URL;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getLANG() {
        return LANG;
    }

    public void setLANG(String LANG) {
        this.LANG = LANG;
    }

    public String getPATH() {
        return PATH;
    }

    public void setPATH(String PATH) {
        this.PATH = PATH;
    }

    public String getQUALITY_FA() {
        return QUALITY_FA;
    }

    public void setQUALITY_FA(String QUALITY_FA) {
        this.QUALITY_FA = QUALITY_FA;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getENABLE() {
        return ENABLE;
    }

    public void setENABLE(String ENABLE) {
        this.ENABLE = ENABLE;
    }

    public String getMINUTE() {
        return MINUTE;
    }

    public void setMINUTE(String MINUTE) {
        this.MINUTE = MINUTE;
    }

    public String getBASE_URL() {
        return BASE_URL;
    }

    public void setBASE_URL(String BASE_URL) {
        this.BASE_URL = BASE_URL;
    }

    /**
     * Joins BASE_URL and PATH by plain string concatenation with no separator added, so BASE_URL
     * must already end where PATH begins; for example base "a/" and path "b.mp4" give "a/b.mp4". A
     * null part becomes the literal text "null" in the result instead of throwing.
     */
    public String getUrl() {
        return getBASE_URL() + getPATH();
    }

    /**
     * Follows the same joining rule as getUrl but appends IMAGE, so the thumbnail path is resolved
     * against the same base as the video file, and a null part is likewise written out as the text
     * "null".
     */
    public String getImageUrl() {
        return getBASE_URL() + getIMAGE();
    }
}
