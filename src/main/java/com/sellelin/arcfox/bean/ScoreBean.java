/*
 * Holds fifteen values with one plain getter and setter apiece and no logic of its own. It mixes
 * ints, longs and Strings, including number-like Strings, so unset primitives read 0 and unset
 * Strings read null. ScoreWraper keeps a list of these.
 */
package com.sellelin.arcfox.bean;

public class ScoreBean {

    /**
     * userintegralid and integralid are ints, while douintegralid below is a String, so the three
     * cannot be compared without a conversion.
     */
    private int userintegralid;
    private int integralid;
    private String douintegralid;
    /**
     * Kept as a String rather than a number, so any arithmetic needs a parse first, and the getter
     * can return null.
     */
    private String userintegralnum;
    /**
     * An int here, while UserInfoBean stores userid as a String, so matching the two needs a
     * conversion.
     */
    private int userid;
    private long userintegraltime;
    private String userintegraltype;
    private String integralmark;
    /**
     * A String, whereas integralupper and integraluppernum below are ints, so checking one against
     * the others needs parsing.
     */
    private String integralnum;
    /**
     * The five ints from here on read 0 when never set, which cannot be told apart from a real
     * zero.
     */
    private int integralrep;
    private int integralupper;
    private int integraluppernum;
    private int integraldouble;
    private int integralmulri;
    /**
     * A long like userintegraltime, and both read 0 when never set.
     */
    private long integraltime;

    public int getUserintegralid() {
        return userintegralid;
    }

    public void setUserintegralid(int userintegralid) {
        this.userintegralid = userintegralid;
    }

    public int getIntegralid() {
        return integralid;
    }

    public void setIntegralid(int integralid) {
        this.integralid = integralid;
    }

    public String getDouintegralid() {
        return douintegralid;
    }

    public void setDouintegralid(String douintegralid) {
        this.douintegralid = douintegralid;
    }

    public String getUserintegralnum() {
        return userintegralnum;
    }

    public void setUserintegralnum(String userintegralnum) {
        this.userintegralnum = userintegralnum;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public long getUserintegraltime() {
        return userintegraltime;
    }

    public void setUserintegraltime(long userintegraltime) {
        this.userintegraltime = userintegraltime;
    }

    public String getUserintegraltype() {
        return userintegraltype;
    }

    public void setUserintegraltype(String userintegraltype) {
        this.userintegraltype = userintegraltype;
    }

    public String getIntegralmark() {
        return integralmark;
    }

    public void setIntegralmark(String integralmark) {
        this.integralmark = integralmark;
    }

    public String getIntegralnum() {
        return integralnum;
    }

    public void setIntegralnum(String integralnum) {
        this.integralnum = integralnum;
    }

    public int getIntegralrep() {
        return integralrep;
    }

    public void setIntegralrep(int integralrep) {
        this.integralrep = integralrep;
    }

    public int getIntegralupper() {
        return integralupper;
    }

    public void setIntegralupper(int integralupper) {
        this.integralupper = integralupper;
    }

    public int getIntegraluppernum() {
        return integraluppernum;
    }

    public void setIntegraluppernum(int integraluppernum) {
        this.integraluppernum = integraluppernum;
    }

    public int getIntegraldouble() {
        return integraldouble;
    }

    public void setIntegraldouble(int integraldouble) {
        this.integraldouble = integraldouble;
    }

    public int getIntegralmulri() {
        return integralmulri;
    }

    public void setIntegralmulri(int integralmulri) {
        this.integralmulri = integralmulri;
    }

    public long getIntegraltime() {
        return integraltime;
    }

    public void setIntegraltime(long integraltime) {
        this.integraltime = integraltime;
    }
}
