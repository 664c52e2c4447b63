/*
 * Carries one activity record as private fields with a getter and setter each, and
 * ActiveDetailBean holds one of these for the detail page. Every String getter turns a null field
 * into an empty string, so callers always get a non-null string. The int fields have no such step
 * and read as Java's default 0 when never set. Many int and String fields hold small status codes
 * listed in their field notes, and the bean itself never checks or converts them. The whole object
 * can be serialized because every field is either a String or an int.
 */
package com.sellelin.arcfox.bean;

import java.io.Serializable;

//活动详情（活动列表）
public class ActiveBean implements Serializable {
    private String activityid;//活动ID
    /**
     * Unset, this reads 0, the same code as an activity started by an experience officer, so a
     * bean missing this value cannot be told apart from that case.
     */
    private int activitytype;//1：官方发起，0：体验官发起
    private String activitytitle;//活动标题
    private String activitycover;//活动封面
    private String activityissuer;//活动发起者
    /**
     * 0 is not among the listed codes, so an unset value matches neither the ordinary nor the
     * prize theme.
     */
    private int activitygenre;//主题  1：普通，2：有奖
    private int activitycomment;//活动热度
    /**
     * Times here are kept as text, not numbers, and the bean neither parses nor checks their
     * format. An unset time reads as an empty string.
     */
    private String activitytime;//发起时间
    private String activityedittime;//修改时间
    private int activityrecommend;//推荐状态   0：否，1：是
    private int activitystick;//置顶状态    0：否，1：是
    /**
     * Codes run from 0 to 4, and the default 0 is the under-review code, so a bean built without a
     * state looks as if it awaits review.
     */
    private int activitystate;//状态  0：活动审核，1：审核成功，2：活动进行中，3：活动结束，4：审核拒绝
    /**
     * The sort-key times for stick and recommend are separate from the 0/1 flags above. The bean
     * does not keep the two in step, so setting a flag leaves its time unchanged.
     */
    private String activitysticktime;//置顶时间排序
    private String activityrecommendtime;//推荐时间排序
    private String activitystarttime;//活动开始时间
    private String activityendtime;//活动结束时间
    private String activityapplystarttime;//报名开始时间
    private String activityapplyendtime;//报名结束时间
    /**
     * The cap and the joined count in activityuser sit side by side, but the bean never compares
     * them, so a count above the cap is stored as given.
     */
    private int activityupper;//活动人数上限
    /**
     * This is an int, so any cash amount held here is a whole number with no fractional part.
     */
    private int activityintegral;//现金或积分
    private int activityuser;//参与人数
    private String activityaddress;//活动地点
    /**
     * Coordinates are text, and an unset one reads as an empty string. Double.parseDouble rejects
     * an empty string with NumberFormatException, so callers must check for empty before parsing.
     */
    private String activitylongitude;//活动地址的经度
    private String activitylatitude;//活动地址的纬度
    private int activityastrict;//是否审核
    /**
     * Deletion is recorded by this int together with the deleter fields below. The bean keeps a
     * deleted record's data and does not clear it.
     */
    private int activitydel;//删除状态
    /**
     * The operator codes are strings, so they match "1" or "2" rather than numbers. An unset value
     * reads as an empty string that matches neither.
     */
    private String activitydelidstatus;//删除者操作1后台，2前台
    private String activitydelid;//删除者操作id
    private String activitydeltime;//活动删除时间
    /**
     * This field and the two below hold a single participant's values, so one bean carries at most
     * one participant's account, avatar and nickname.
     */
    private String accountid;//账户ID 参加活动

    private String activitypic;//参加活动头像
    private String activityusernick;//参加活动用户
    /**
     * This uses the same string coding as activitydelidstatus: compare against "1" or "2". An
     * unset value reads as empty.
     */
    private String activityissueridstatus;//发起者操作状态1后台，2前台
    private String activityissuerid;//发起者操作id
    /**
     * Free text is returned as stored, with only the null-to-empty step in its getter. The bean
     * applies no length or markup handling.
     */
    private String activitydetails;//活动详情
    private String activityvideoname;//活动视频描述
    private String activityvideopic;//活动视频图片
    private String activityvideoid;//活动视频id
    private String activityvideourl;//活动视频地址
    /**
     * Unlike the other int fields, this one has no activity prefix. Its default 0 is the normal
     * state, so only an explicit set gives see-more or edit.
     */
    private int type;//判断是哪种状态  0=正常 1=查看更多  2=编辑
    private int activitylikenum;//点赞数量

    /**
     * activitylikenum is a plain int with no null step. It starts at 0 and takes any value set,
     * negative included.
     */
    public int getActivitylikenum() {
        return activitylikenum;
    }

    public void setActivitylikenum(int activitylikenum) {
        this.activitylikenum = activitylikenum;
    }

    /**
     * A missing ID comes back as an empty string, never null, so check for emptiness rather than
     * null to tell whether the ID is known.
     */
    public String getActivityid() {
        return activityid==null?"":activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public int getActivitytype() {
        return activitytype;
    }

    public void setActivitytype(int activitytype) {
        this.activitytype = activitytype;
    }

    public String getActivitytitle() {
        return activitytitle==null?"":activitytitle;
    }

    public void setActivitytitle(String activitytitle) {
        this.activitytitle = activitytitle;
    }

    public String getActivitycover() {
        return activitycover==null?"":activitycover;
    }

    public void setActivitycover(String activitycover) {
        this.activitycover = activitycover;
    }

    public String getActivityissuer() {
        return activityissuer==null?"":activityissuer;
    }

    public void setActivityissuer(String activityissuer) {
        this.activityissuer = activityissuer;
    }

    public int getActivitygenre() {
        return activitygenre;
    }

    public void setActivitygenre(int activitygenre) {
        this.activitygenre = activitygenre;
    }

    public int getActivitycomment() {
        return activitycomment;
    }

    public void setActivitycomment(int activitycomment) {
        this.activitycomment = activitycomment;
    }

    public String getActivitytime() {
        return activitytime==null?"":activitytime;
    }

    public void setActivitytime(String activitytime) {
        this.activitytime = activitytime;
    }

    public String getActivityedittime() {
        return activityedittime==null?"":activityedittime;
    }

    public void setActivityedittime(String activityedittime) {
        this.activityedittime = activityedittime;
    }

    public int getActivityrecommend() {
        return activityrecommend;
    }

    public void setActivityrecommend(int activityrecommend) {
        this.activityrecommend = activityrecommend;
    }

    public int getActivitystick() {
        return activitystick;
    }

    public void setActivitystick(int activitystick) {
        this.activitystick = activitystick;
    }

    public int getActivitystate() {
        return activitystate;
    }

    public void setActivitystate(int activitystate) {
        this.activitystate = activitystate;
    }

    public String getActivitystarttime() {
        return activitystarttime==null?"":activitystarttime;
    }

    public void setActivitystarttime(String activitystarttime) {
        this.activitystarttime = activitystarttime;
    }

    public String getActivityendtime() {
        return activityendtime==null?"":activityendtime;
    }

    public void setActivityendtime(String activityendtime) {
        this.activityendtime = activityendtime;
    }

    public String getActivityapplystarttime() {
        return activityapplystarttime==null?"":activityapplystarttime;
    }

    public void setActivityapplystarttime(String activityapplystarttime) {
        this.activityapplystarttime = activityapplystarttime;
    }

    public String getActivityapplyendtime() {
        return activityapplyendtime==null?"":activityapplyendtime;
    }

    public void setActivityapplyendtime(String activityapplyendtime) {
        this.activityapplyendtime = activityapplyendtime;
    }

    public int getActivityupper() {
        return activityupper;
    }

    public void setActivityupper(int activityupper) {
        this.activityupper = activityupper;
    }

    public int getActivityintegral() {
        return activityintegral;
    }

    public void setActivityintegral(int activityintegral) {
        this.activityintegral = activityintegral;
    }

    /**
     * Returns the stored count as is. It is not derived from accountid or any other field in the
     * bean.
     */
    public int getActivityuser() {
        return activityuser;
    }

    public void setActivityuser(int activityuser) {
        this.activityuser = activityuser;
    }

    public String getActivityaddress() {
        return activityaddress==null?"":activityaddress;
    }

    public void setActivityaddress(String activityaddress) {
        this.activityaddress = activityaddress;
    }

    public String getActivitylongitude() {
        return activitylongitude==null?"":activitylongitude;
    }

    public void setActivitylongitude(String activitylongitude) {
        this.activitylongitude = activitylongitude;
    }

    public String getActivitylatitude() {
        return activitylatitude==null?"":activitylatitude;
    }

    public void setActivitylatitude(String activitylatitude) {
        this.activitylatitude = activitylatitude;
    }

    public int getActivityastrict() {
        return activityastrict;
    }

    public void setActivityastrict(int activityastrict) {
        this.activityastrict = activityastrict;
    }

    public int getActivitydel() {
        return activitydel;
    }

    public void setActivitydel(int activitydel) {
        this.activitydel = activitydel;
    }

    public String getActivitysticktime() {
        return activitysticktime==null?"":activitysticktime;
    }

    public void setActivitysticktime(String activitysticktime) {
        this.activitysticktime = activitysticktime;
    }

    public String getActivityrecommendtime() {
        return activityrecommendtime==null?"":activityrecommendtime;
    }

    public void setActivityrecommendtime(String activityrecommendtime) {
        this.activityrecommendtime = activityrecommendtime;
    }

    public String getAccountid() {
        return accountid==null?"":accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getActivitypic() {
        return activitypic==null?"":activitypic;
    }

    public void setActivitypic(String activitypic) {
        this.activitypic = activitypic;
    }

    public String getActivityusernick() {
        return activityusernick==null?"":activityusernick;
    }

    public void setActivityusernick(String activityusernick) {
        this.activityusernick = activityusernick;
    }

    public String getActivityissuerid() {
        return activityissuerid==null?"":activityissuerid;
    }

    public void setActivityissuerid(String activityissuerid) {
        this.activityissuerid = activityissuerid;
    }

    public String getActivitydeltime() {
        return activitydeltime==null?"":activitydeltime;
    }

    public void setActivitydeltime(String activitydeltime) {
        this.activitydeltime = activitydeltime;
    }

    public String getActivitydelid() {
        return activitydelid==null?"":activitydelid;
    }

    public void setActivitydelid(String activitydelid) {
        this.activitydelid = activitydelid;
    }

    public String getActivityissueridstatus() {
        return activityissueridstatus==null?"":activityissueridstatus;
    }

    public void setActivityissueridstatus(String activityissueridstatus) {
        this.activityissueridstatus = activityissueridstatus;
    }

    public String getActivitydelidstatus() {
        return activitydelidstatus==null?"":activitydelidstatus;
    }

    public void setActivitydelidstatus(String activitydelidstatus) {
        this.activitydelidstatus = activitydelidstatus;
    }

    public String getActivityvideoname() {
        return activityvideoname==null?"":activityvideoname;
    }

    public void setActivityvideoname(String activityvideoname) {
        this.activityvideoname = activityvideoname;
    }

    public String getActivityvideopic() {
        return activityvideopic==null?"":activityvideopic;
    }

    public void setActivityvideopic(String activityvideopic) {
        this.activityvideopic = activityvideopic;
    }

    public String getActivityvideoid() {
        return activityvideoid==null?"":activityvideoid;
    }

    public void setActivityvideoid(String activityvideoid) {
        this.activityvideoid = activityvideoid;
    }

    public String getActivityvideourl() {
        return activityvideourl==null?"":activityvideourl;
    }

    public void setActivityvideourl(String activityvideourl) {
        this.activityvideourl = activityvideourl;
    }

    public String getActivitydetails() {
        return activitydetails==null?"":activitydetails;
    }

    public void setActivitydetails(String activitydetails) {
        this.activitydetails = activitydetails;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
