/*
 * Holds one record of plain fields with getters and setters and no other logic, and implements
 * Serializable so instances can go through Java serialization. Most String getters turn a null
 * field into an empty string, so callers can use the value without a null check. The numeric
 * fields read as 0 until set.
 */
package com.sellelin.arcfox.bean;

import java.io.Serializable;

public class FansBean implements Serializable {
    private String attentionid;
    /**
     * attentiontime is a primitive long with no null state, so an unset value reads as 0 and
     * cannot be told apart from a real 0.
     */
    private long attentiontime;
    private String attentiontype;

    private String consultid;
    private String activityid;
    private String mbforumid;
    private String befocusid;
    private String userid;
    private String attentionheading;
    private String befocusidtype;

    private String attenick;
    private String attepic;
    private String fansnick;
    private String fanspic;
    /**
     * fans is a primitive int, so it reads as 0 when never set.
     */
    private int fans;
    private String usertype;
    private String befocustype;

    /**
     * Each String getter of this form returns "" for a null field. For example, an unset
     * attentionid reads as "", so code testing for absence must test for emptiness, not null. A
     * value that was set, including "", comes back unchanged.
     */
    public String getAttentionid() {
        return attentionid == null ? "" : attentionid;
    }

    public void setAttentionid(String attentionid) {
        this.attentionid = attentionid;
    }

    public long getAttentiontime() {
        return attentiontime;
    }

    public void setAttentiontime(long attentiontime) {
        this.attentiontime = attentiontime;
    }

    public String getAttentiontype() {
        return attentiontype == null ? "" : attentiontype;
    }

    public void setAttentiontype(String attentiontype) {
        this.attentiontype = attentiontype;
    }

    public String getConsultid() {
        return consultid == null ? "" : consultid;
    }

    public void setConsultid(String consultid) {
        this.consultid = consultid;
    }

    public String getActivityid() {
        return activityid == null ? "" : activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getMbforumid() {
        return mbforumid == null ? "" : mbforumid;
    }

    public void setMbforumid(String mbforumid) {
        this.mbforumid = mbforumid;
    }

    public String getBefocusid() {
        return befocusid == null ? "" : befocusid;
    }

    public void setBefocusid(String befocusid) {
        this.befocusid = befocusid;
    }

    public String getUserid() {
        return userid == null ? "" : userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAttentionheading() {
        return attentionheading == null ? "" : attentionheading;
    }

    public void setAttentionheading(String attentionheading) {
        this.attentionheading = attentionheading;
    }

    public String getBefocusidtype() {
        return befocusidtype == null ? "" : befocusidtype;
    }

    public void setBefocusidtype(String befocusidtype) {
        this.befocusidtype = befocusidtype;
    }

    public String getAttenick() {
        return attenick == null ? "" : attenick;
    }

    public void setAttenick(String attenick) {
        this.attenick = attenick;
    }

    public String getAttepic() {
        return attepic == null ? "" : attepic;
    }

    public void setAttepic(String attepic) {
        this.attepic = attepic;
    }

    public String getFansnick() {
        return fansnick == null ? "" : fansnick;
    }

    public void setFansnick(String fansnick) {
        this.fansnick = fansnick;
    }

    public String getFanspic() {
        return fanspic == null ? "" : fanspic;
    }

    public void setFanspic(String fanspic) {
        this.fanspic = fanspic;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    /**
     * Unlike most String getters here, this returns the field as is, so it yields null when
     * usertype was never set, and callers comparing it must guard for null.
     */
    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    /**
     * As with getUsertype, there is no null-to-empty mapping, so an unset befocustype reads as
     * null.
     */
    public String getBefocustype() {
        return befocustype;
    }

    public void setBefocustype(String befocustype) {
        this.befocustype = befocustype;
    }

}
