/*
 * Holds five values, two Strings, two ints and a long, with one plain getter and setter each. No
 * getter replaces null, so an unset startid or starturl comes back null.
 */
package com.sellelin.arcfox.bean;

public class SysStaBean {


    /**
     * startid : 6f01f96ef1c14da9a95b5ce08b20f4c6
     * starttype : 1
     * starttime : 1515247848106
     * starttypes : 0
     */

    private String startid;
    private String starturl;
    /**
     * starttype and starttypes are separate ints, and nothing here derives one from the other.
     */
    private int starttype;
    /**
     * A long, which reads 0 when never set.
     */
    private long starttime;
    private int starttypes;

    public String getStartid() {
        return startid;
    }

    public void setStartid(String startid) {
        this.startid = startid;
    }

    public String getStarturl() {
        return starturl;
    }

    public void setStarturl(String starturl) {
        this.starturl = starturl;
    }

    public int getStarttype() {
        return starttype;
    }

    public void setStarttype(int starttype) {
        this.starttype = starttype;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public int getStarttypes() {
        return starttypes;
    }

    public void setStarttypes(int starttypes) {
        this.starttypes = starttypes;
    }
}
