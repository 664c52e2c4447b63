/*
 * Holds five values, a long id, a String name, a long number, a long time and an int, each with
 * one plain getter and setter. ScoreWraper keeps a list of these next to its ScoreBean list.
 */
package com.sellelin.arcfox.bean;

public class ScoreLevelBean {

    /**
     * A long, unlike the int ids in ScoreBean, so values moved between the two need a cast.
     */
    private long rankintegralid;
    private String rankintegralname;
    private long rankintegralnum;
    private long rankintegraltime;
    private int rankintegraldel;

    public long getRankintegralid() {
        return rankintegralid;
    }

    public void setRankintegralid(long rankintegralid) {
        this.rankintegralid = rankintegralid;
    }

    public String getRankintegralname() {
        return rankintegralname;
    }

    public void setRankintegralname(String rankintegralname) {
        this.rankintegralname = rankintegralname;
    }

    public long getRankintegralnum() {
        return rankintegralnum;
    }

    public void setRankintegralnum(long rankintegralnum) {
        this.rankintegralnum = rankintegralnum;
    }

    public long getRankintegraltime() {
        return rankintegraltime;
    }

    public void setRankintegraltime(long rankintegraltime) {
        this.rankintegraltime = rankintegraltime;
    }

    public int getRankintegraldel() {
        return rankintegraldel;
    }

    public void setRankintegraldel(int rankintegraldel) {
        this.rankintegraldel = rankintegraldel;
    }
}
