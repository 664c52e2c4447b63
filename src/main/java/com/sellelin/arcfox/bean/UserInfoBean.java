/*
 * Holds profile values as Strings, one long and a run of ints, with plain getters and setters.
 * Only getUserid swaps null for an empty string; the other String getters return the stored value,
 * which may be null. Unset ints and the long read 0. ScoreWraper carries one of these beside its
 * lists.
 */
package com.sellelin.arcfox.bean;

/**
 * 用户类
 */

public class UserInfoBean {
    /**
     * userregisttime : 1517820099000
     * useridentity : 0
     * userrecommend :
     * userisv : 0
     * usershutup : 0
     * userfans : 0
     * userfocus : 0
     * userposting : 0
     * useractivity : 0
     * usergenre : 0
     * Userintegral : 0
     */

    private String userid;
    /**
     * usernick, usermobile and userpic are returned exactly as stored, so unlike userid they can
     * come back null.
     */
    private String usernick;
    private String usermobile;
    private String userpic;
    /**
     * A long, unlike the int fields after it.
     */
    private long userregisttime;
    private int useridentity;
    private int userrecommend;
    private int userisv;
    private int usershutup;
    /**
     * userfans and userfocus are kept apart from the fans and fanous fields below. Each has its
     * own accessors, and nothing here keeps them in step.
     */
    private int userfans;
    private int userfocus;
    private int userposting;
    private int useractivity;
    private int usergenre;
    /**
     * An int, so an absent value reads 0 and cannot be told from a real zero.
     */
    private int userintegral;
    private int fans;
    private int fanous;
    private int like;

    private String usertype;


    /**
     * The accessors for like come first in the class, ahead of those for userid.
     */
    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    /**
     * Returns an empty string for a null userid, so callers can compare or concatenate it without
     * a null check, but the field itself stays null. It is a String here but an int in ScoreBean
     * and SearchHistoryBean.
     */
    public String getUserid() {
        return userid == null ? "" : userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsernick() {
        return usernick;
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public long getUserregisttime() {
        return userregisttime;
    }

    public void setUserregisttime(long userregisttime) {
        this.userregisttime = userregisttime;
    }

    public int getUseridentity() {
        return useridentity;
    }

    public void setUseridentity(int useridentity) {
        this.useridentity = useridentity;
    }

    public int getUserrecommend() {
        return userrecommend;
    }

    public void setUserrecommend(int userrecommend) {
        this.userrecommend = userrecommend;
    }

    public int getUserisv() {
        return userisv;
    }

    public void setUserisv(int userisv) {
        this.userisv = userisv;
    }

    public int getUsershutup() {
        return usershutup;
    }

    public void setUsershutup(int usershutup) {
        this.usershutup = usershutup;
    }

    public int getUserfans() {
        return userfans;
    }

    public void setUserfans(int userfans) {
        this.userfans = userfans;
    }

    public int getUserfocus() {
        return userfocus;
    }

    public void setUserfocus(int userfocus) {
        this.userfocus = userfocus;
    }

    public int getUserposting() {
        return userposting;
    }

    public void setUserposting(int userposting) {
        this.userposting = userposting;
    }

    public int getUseractivity() {
        return useractivity;
    }

    public void setUseractivity(int useractivity) {
        this.useractivity = useractivity;
    }

    public int getUsergenre() {
        return usergenre;
    }

    public void setUsergenre(int usergenre) {
        this.usergenre = usergenre;
    }

    public int getUserintegral() {
        return userintegral;
    }

    public void setUserintegral(int userintegral) {
        this.userintegral = userintegral;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFanous() {
        return fanous;
    }

    public void setFanous(int fanous) {
        this.fanous = fanous;
    }
}
