/*
 * Holds five values with getters and setters. Only the text getter guards against null; the other
 * fields are primitives that read 0 when unset.
 */
package com.sellelin.arcfox.bean;

public class SearchHotListBean {
    private int hotsearchid;
    private String hotsearchcontext;
    private int hotsearchtype;
    private long hotsearchtime;
    /**
     * A long here, unlike the Object field of this name in SearchHistoryBean.
     */
    private long hotsearchedittime;

    public int getHotsearchid() {
        return hotsearchid;
    }

    public void setHotsearchid(int hotsearchid) {
        this.hotsearchid = hotsearchid;
    }

    /**
     * Gives an empty string when the field is null, so callers can use String methods without a
     * null check, but the field itself keeps null.
     */
    public String getHotsearchcontext() {
        return hotsearchcontext==null?"":hotsearchcontext;
    }

    public void setHotsearchcontext(String hotsearchcontext) {
        this.hotsearchcontext = hotsearchcontext;
    }

    public int getHotsearchtype() {
        return hotsearchtype;
    }

    public void setHotsearchtype(int hotsearchtype) {
        this.hotsearchtype = hotsearchtype;
    }

    public long getHotsearchtime() {
        return hotsearchtime;
    }

    public void setHotsearchtime(long hotsearchtime) {
        this.hotsearchtime = hotsearchtime;
    }

    public long getHotsearchedittime() {
        return hotsearchedittime;
    }

    public void setHotsearchedittime(long hotsearchedittime) {
        this.hotsearchedittime = hotsearchedittime;
    }
}
