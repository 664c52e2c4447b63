/*
 * Holds three String fields and one long. Each String getter substitutes an empty string for null,
 * so readers of those three never get null, while the setters still store null as passed.
 */
package com.sellelin.arcfox.bean;

public class PicBean {
    private String mbforumpicid;
    private String mbforumpicurl;
    private String mbforumid;
    private long mbforumtime;


    public String getMbforumpicid() {
        return mbforumpicid==null?"":mbforumpicid;
    }

    public void setMbforumpicid(String mbforumpicid) {
        this.mbforumpicid = mbforumpicid;
    }

    public String getMbforumpicurl() {
        return mbforumpicurl==null?"":mbforumpicurl;
    }

    public void setMbforumpicurl(String mbforumpicurl) {
        this.mbforumpicurl = mbforumpicurl;
    }

    public String getMbforumid() {
        return mbforumid==null?"":mbforumid;
    }

    public void setMbforumid(String mbforumid) {
        this.mbforumid = mbforumid;
    }

    /**
     * No null case applies; an unset time reads as 0.
     */
    public long getMbforumtime() {
        return mbforumtime;
    }

    public void setMbforumtime(long mbforumtime) {
        this.mbforumtime = mbforumtime;
    }

}
