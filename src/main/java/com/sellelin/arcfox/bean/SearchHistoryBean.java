/*
 * Holds seven values with one plain getter and setter each and no logic. No getter substitutes a
 * default, so an unset title or edit time comes back null, and the unset ints or long come back 0.
 */
package com.sellelin.arcfox.bean;

public class SearchHistoryBean {

    private int historytsearchid;
    private String historytsearchtitle;
    private int hotsearchtype;
    private long hotsearchtime;
    /**
     * Typed as Object, unlike the long of the same name in SearchHotListBean, so it may hold any
     * value or null and must be type-checked before use as a number.
     */
    private Object hotsearchedittime;
    private int hotsearchbigtype;
    /**
     * An int, while UserInfoBean keeps userid as a String.
     */
    private int userid;

    public int getHistorytsearchid() {
        return historytsearchid;
    }

    public void setHistorytsearchid(int historytsearchid) {
        this.historytsearchid = historytsearchid;
    }

    public String getHistorytsearchtitle() {
        return historytsearchtitle;
    }

    public void setHistorytsearchtitle(String historytsearchtitle) {
        this.historytsearchtitle = historytsearchtitle;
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

    public Object getHotsearchedittime() {
        return hotsearchedittime;
    }

    public void setHotsearchedittime(Object hotsearchedittime) {
        this.hotsearchedittime = hotsearchedittime;
    }

    public int getHotsearchbigtype() {
        return hotsearchbigtype;
    }

    public void setHotsearchbigtype(int hotsearchbigtype) {
        this.hotsearchbigtype = hotsearchbigtype;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
