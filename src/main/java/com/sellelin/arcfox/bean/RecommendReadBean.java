/*
 * Holds one related-reading entry: numeric and String identifiers, a URL, time, type, title,
 * picture and a relevance id, plus an embedded ActiveBean and InfoBean. Each getter returns its
 * field unchanged and each setter stores its argument. Nothing keeps the String ids consultid and
 * activityid consistent with the embedded beans, so callers must do that themselves.
 */
package com.sellelin.arcfox.bean;

public class RecommendReadBean {

    private int consultreleid;
    /**
     * Kept as String while consultreleid and relevanceid are int, so comparing these ids across
     * fields needs a conversion.
     */
    private String consultid;
    private String activityid;
    private int likeheading;
    private String consultreleurl;
    private long consultreletime;
    private int consultreletype;
    private String consultreletitle;
    private String consultrelepic;
    private int relevanceid;
    /**
     * Both embedded references are null until their setters are called, and no getter substitutes
     * a default.
     */
    private ActiveBean mbActivity;
    private InfoBean mbConsult;

    public int getConsultreleid() {
        return consultreleid;
    }

    public void setConsultreleid(int consultreleid) {
        this.consultreleid = consultreleid;
    }

    public String getConsultid() {
        return consultid;
    }

    public void setConsultid(String consultid) {
        this.consultid = consultid;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public int getLikeheading() {
        return likeheading;
    }

    public void setLikeheading(int likeheading) {
        this.likeheading = likeheading;
    }

    public String getConsultreleurl() {
        return consultreleurl;
    }

    public void setConsultreleurl(String consultreleurl) {
        this.consultreleurl = consultreleurl;
    }

    public long getConsultreletime() {
        return consultreletime;
    }

    public void setConsultreletime(long consultreletime) {
        this.consultreletime = consultreletime;
    }

    /**
     * Returns the raw type code; no constant or range check is applied here, and 0 is returned
     * when unset.
     */
    public int getConsultreletype() {
        return consultreletype;
    }

    public void setConsultreletype(int consultreletype) {
        this.consultreletype = consultreletype;
    }

    public String getConsultreletitle() {
        return consultreletitle;
    }

    public void setConsultreletitle(String consultreletitle) {
        this.consultreletitle = consultreletitle;
    }

    public String getConsultrelepic() {
        return consultrelepic;
    }

    public void setConsultrelepic(String consultrelepic) {
        this.consultrelepic = consultrelepic;
    }

    public int getRelevanceid() {
        return relevanceid;
    }

    public void setRelevanceid(int relevanceid) {
        this.relevanceid = relevanceid;
    }

    /**
     * Returns the stored reference itself, so changes made through it affect the object this entry
     * holds.
     */
    public ActiveBean getMbActivity() {
        return mbActivity;
    }

    public void setMbActivity(ActiveBean mbActivity) {
        this.mbActivity = mbActivity;
    }

    public InfoBean getMbConsult() {
        return mbConsult;
    }

    public void setMbConsult(InfoBean mbConsult) {
        this.mbConsult = mbConsult;
    }


}
