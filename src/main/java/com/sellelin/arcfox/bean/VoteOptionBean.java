/*
 * Holds two id Strings, a name String, an int, a long time and a boolean flag, with getters and
 * setters.
 */
package com.sellelin.arcfox.bean;

public class VoteOptionBean {
    /**
     * 投票id
     */
    private String activityid;
    /**
     * 投票选项id
     */
    private String activityoptionid;
    /**
     * 投票选项描述
     */
    private String activityoptionname;
    /**
     * 选项的票数
     */
    private int activityoptionnum;
    /**
     * 选项创建时间
     */
    private long activityoptiontime;
    /**
     * Changed only through setMax, and nothing in this class compares activityoptionnum values to
     * decide it, so it stays false until set.
     */
    private boolean max;

    /**
     * Both id getters return an empty string instead of null, so ids can be compared with equals
     * without a null check.
     */
    public String getActivityoptionid() {
        return activityoptionid ==null?"": activityoptionid;
    }

    public void setActivityoptionid(String activityoptionid) {
        this.activityoptionid = activityoptionid;
    }

    public String getActivityid() {
        return activityid ==null?"": activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    /**
     * Unlike the id getters, this returns the stored name as is, so it can be null.
     */
    public String getActivityoptionname() {
        return activityoptionname;
    }

    public void setActivityoptionname(String activityoptionname) {
        this.activityoptionname = activityoptionname;
    }

    public long getActivityoptiontime() {
        return activityoptiontime;
    }

    public void setActivityoptiontime(long activityoptiontime) {
        this.activityoptiontime = activityoptiontime;
    }

    public int getActivityoptionnum() {
        return activityoptionnum;
    }

    public void setActivityoptionnum(int activityoptionnum) {
        this.activityoptionnum = activityoptionnum;
    }

    public boolean isMax() {
        return max;
    }

    public void setMax(boolean max) {
        this.max = max;
    }
}
