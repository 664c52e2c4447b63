/*
 * Holds one home-page advertisement's fields. Unlike ActiveBean, its getters return String fields
 * as stored, so an unset title, URL or jump address comes back as null.
 */
package com.sellelin.arcfox.bean;

public class AdvertisingBean {
    private String advertiid;//主页广告id
    private String advertititle;//广告名称
    private String advertiurl;//广告地址
    /**
     * 0 is the default and is neither image nor video, so an unset type matches no listed kind.
     */
    private int advertitype;//广告类型（1.图片，2.视频）
    private String advertijupurl;//广告跳转地址
    /**
     * Start and end times are longs whose unit the bean does not fix. It never compares them with
     * each other or with the current time.
     */
    private long advertistarttime;//广告开始时间
    private long advertiaddtime;//广告有效结束时间
    /**
     * Only whole seconds fit in this int; unset, it reads 0.
     */
    private int advertistart;//广告展示时间 秒

    public String getAdvertiid() {
        return advertiid;
    }

    public void setAdvertiid(String advertiid) {
        this.advertiid = advertiid;
    }

    public String getAdvertititle() {
        return advertititle;
    }

    public void setAdvertititle(String advertititle) {
        this.advertititle = advertititle;
    }

    public String getAdvertiurl() {
        return advertiurl;
    }

    public void setAdvertiurl(String advertiurl) {
        this.advertiurl = advertiurl;
    }

    public int getAdvertitype() {
        return advertitype;
    }

    public void setAdvertitype(int advertitype) {
        this.advertitype = advertitype;
    }

    public String getAdvertijupurl() {
        return advertijupurl;
    }

    public void setAdvertijupurl(String advertijupurl) {
        this.advertijupurl = advertijupurl;
    }

    public long getAdvertistarttime() {
        return advertistarttime;
    }

    public void setAdvertistarttime(long advertistarttime) {
        this.advertistarttime = advertistarttime;
    }

    public long getAdvertiaddtime() {
        return advertiaddtime;
    }

    public void setAdvertiaddtime(long advertiaddtime) {
        this.advertiaddtime = advertiaddtime;
    }

    public int getAdvertistart() {
        return advertistart;
    }

    public void setAdvertistart(int advertistart) {
        this.advertistart = advertistart;
    }
}
