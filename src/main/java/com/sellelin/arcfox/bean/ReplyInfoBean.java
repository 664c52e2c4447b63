/*
 * Holds one reply or message record as plain mutable state, shaped so Gson can build it from JSON
 * by binding each key to the field of the same name under its default naming, or to the name given
 * by @SerializedName. The outer class carries the message's own values and three nested objects
 * filled from the keys mbForum, mbActivity and mbConsult. No code here checks, converts or links
 * values. A key absent from the JSON leaves 0 for numbers and null for strings and nested objects,
 * so callers must test a nested object for null before reading through it.
 */
package com.sellelin.arcfox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one is what Gson uses to create the
 * instance. Gson then writes the fields directly by reflection, so parsing does not go through the
 * setters, and logic added to a setter would not run during parsing.
 */
public class ReplyInfoBean {

    /**
     * Ids here mix types: msgid, userid, consultid and activityid are strings, while mbforumid and
     * msgoperatorid are ints. Changing a field's Java type changes which JSON values parse without
     * error.
     */
    private String msgid;
    private String userid;
    /**
     * Declared long so that numbers beyond int range fit; for example, 1700000000000 is far above
     * int's maximum of 2147483647 and would not fit in an int. Gson's reader also rejects a
     * fractional value such as 1.5 here.
     */
    private long msgtime;
    /**
     * The same JSON key, consultid, is a String here but an int in MbConsultBean. Gson reads a
     * JSON number into this String as its text, so 42 becomes "42". Nothing keeps this copy equal
     * to the nested one.
     */
    private String consultid;
    /**
     * Read as an int: a quoted numeric string such as "7" still parses. A non-numeric string or a
     * value outside int range makes Gson throw JsonSyntaxException, which fails the whole reply,
     * not just this field.
     */
    private int mbforumid;
    /**
     * Same key name as MbActivityBean's annotated activityidX, but typed String here. A value that
     * parses into one may not parse into the other.
     */
    private String activityid;
    /**
     * msgtype, msgvitype and msgstatus are kept as raw ints with no constants or range checks. A
     * missing key reads as 0, which callers cannot tell apart from an explicit 0 in the JSON.
     */
    private int msgtype;
    private int msgvitype;
    private int msgstatus;
    /**
     * Null when the key is absent or its JSON value is null; code that displays or measures it
     * must check first.
     */
    private String msgcontext;
    /**
     * Unlike userid, this operator id is an int, so a string id in the JSON that is not numeric
     * fails the parse.
     */
    private int msgoperatorid;
    private String usernick;
    private String userpic;
    /**
     * Gson matches keys case-sensitively, so only a JSON object under the exact key mbForum fills
     * this. A key spelled mbforum would be ignored, leaving the field null.
     */
    private MbForumBean mbForum;
    /**
     * Stays null unless the JSON carries an object under mbActivity. It is independent of mbForum
     * and mbConsult, so any number of the three can be present at once.
     */
    private MbActivityBean mbActivity;
    /**
     * Filled from the key mbConsult. Its own consult id sits in consultidX as an int, separate
     * from this class's String consultid.
     */
    private MbConsultBean mbConsult;

    /**
     * The accessors below do nothing but read or assign their field. Setting a top-level id does
     * not touch the nested objects; for example, setConsultid("5") leaves mbConsult's consultidX
     * unchanged.
     */
    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public long getMsgtime() {
        return msgtime;
    }

    /**
     * Accepts any long, including negatives and 0; no check ties it to the nested objects' own
     * time fields.
     */
    public void setMsgtime(long msgtime) {
        this.msgtime = msgtime;
    }

    public String getConsultid() {
        return consultid;
    }

    public void setConsultid(String consultid) {
        this.consultid = consultid;
    }

    public int getMbforumid() {
        return mbforumid;
    }

    public void setMbforumid(int mbforumid) {
        this.mbforumid = mbforumid;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public int getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(int msgtype) {
        this.msgtype = msgtype;
    }

    public int getMsgvitype() {
        return msgvitype;
    }

    public void setMsgvitype(int msgvitype) {
        this.msgvitype = msgvitype;
    }

    public int getMsgstatus() {
        return msgstatus;
    }

    public void setMsgstatus(int msgstatus) {
        this.msgstatus = msgstatus;
    }

    public String getMsgcontext() {
        return msgcontext;
    }

    public void setMsgcontext(String msgcontext) {
        this.msgcontext = msgcontext;
    }

    public int getMsgoperatorid() {
        return msgoperatorid;
    }

    public void setMsgoperatorid(int msgoperatorid) {
        this.msgoperatorid = msgoperatorid;
    }

    public String getUsernick() {
        return usernick;
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    /**
     * Returns the held nested instance itself, not a copy, so changes made through the returned
     * object show up in this reply.
     */
    public MbForumBean getMbForum() {
        return mbForum;
    }

    /**
     * Accepts null, which simply clears the nested forum data; later getMbForum calls then return
     * null.
     */
    public void setMbForum(MbForumBean mbForum) {
        this.mbForum = mbForum;
    }

    public MbActivityBean getMbActivity() {
        return mbActivity;
    }

    public void setMbActivity(MbActivityBean mbActivity) {
        this.mbActivity = mbActivity;
    }

    public MbConsultBean getMbConsult() {
        return mbConsult;
    }

    public void setMbConsult(MbConsultBean mbConsult) {
        this.mbConsult = mbConsult;
    }

    /**
     * Static, so it needs no enclosing ReplyInfoBean instance and can be created and used on its
     * own, as Gson does when it fills the mbForum field.
     */
    public static class MbForumBean {


        /**
         * Carries the same key name and int type as the outer mbforumid, but the two are parsed
         * separately and may differ.
         */
        private int mbforumid;
        private int mbforumtype;
        private String mbforumtitle;
        private String mbforumcontext;
        private int mbforumup;
        private String mbforumurl;
        private String mbforumlable;
        private String mbforumaddress;
        /**
         * Longitude and latitude are held as text, so no numeric or range check happens when
         * parsing. Any conversion to a number is left to whoever reads them.
         */
        private String mbforumlongitude;
        private String mbforumlatitude;
        /**
         * Time-like fields in this class do not share a type. mbforumtime and mbforumsticktime are
         * longs, while the edit, recommend, recovery, post and del times are strings, so a JSON
         * value must match each field's own type.
         */
        private long mbforumtime;
        private String mbforumedittime;
        private int mbforumrank;
        private int mbforumpost;
        private int mbforumrecommend;
        private int mbforumstick;
        private int mbforumcomment;
        private int mbforumlike;
        private int mbforumread;
        /**
         * mbforumdel is an int, while mbforumdelid and mbforumdelidstatus are strings. A numeric
         * JSON value parses into either type, but a non-numeric one fails only for the int fields.
         */
        private int mbforumdel;
        private int mbforumheading;
        private long mbforumsticktime;
        private String mbforumrecommendtime;
        private String mbforumpic;
        private String mbforumnick;
        private int mbforumessence;
        private String mbforumrecoverytime;
        private int mbforumidissuerid;
        /**
         * Bound to the key spelled exactly mbforumdelitme. Changing the spelling of the field name
         * changes which key Gson reads into it.
         */
        private String mbforumdelitme;
        private String mbforumdelid;
        /**
         * String here, while the same key is an int in MbActivityBean. Values from the two are
         * compared by callers, not here.
         */
        private String activityid;
        private int mbforumcategory;
        private int mbforumidissueridstatus;
        private String mbforumdelidstatus;
        /**
         * The video fields in this class are all strings, so a JSON number in any of them is kept
         * as its text.
         */
        private String mbforumvideoname;
        private String mbforumvideopic;
        private String mbforumposttime;
        private String mbforumvideoid;

        /**
         * These accessors mirror the fields one to one, with no defaulting or trimming. A getter
         * returns exactly what Gson parsed or what was last set.
         */
        public int getMbforumid() {
            return mbforumid;
        }

        public void setMbforumid(int mbforumid) {
            this.mbforumid = mbforumid;
        }

        public int getMbforumtype() {
            return mbforumtype;
        }

        public void setMbforumtype(int mbforumtype) {
            this.mbforumtype = mbforumtype;
        }

        public String getMbforumtitle() {
            return mbforumtitle;
        }

        public void setMbforumtitle(String mbforumtitle) {
            this.mbforumtitle = mbforumtitle;
        }

        public String getMbforumcontext() {
            return mbforumcontext;
        }

        public void setMbforumcontext(String mbforumcontext) {
            this.mbforumcontext = mbforumcontext;
        }

        public int getMbforumup() {
            return mbforumup;
        }

        public void setMbforumup(int mbforumup) {
            this.mbforumup = mbforumup;
        }

        public String getMbforumurl() {
            return mbforumurl;
        }

        public void setMbforumurl(String mbforumurl) {
            this.mbforumurl = mbforumurl;
        }

        public String getMbforumlable() {
            return mbforumlable;
        }

        public void setMbforumlable(String mbforumlable) {
            this.mbforumlable = mbforumlable;
        }

        public String getMbforumaddress() {
            return mbforumaddress;
        }

        public void setMbforumaddress(String mbforumaddress) {
            this.mbforumaddress = mbforumaddress;
        }

        public String getMbforumlongitude() {
            return mbforumlongitude;
        }

        public void setMbforumlongitude(String mbforumlongitude) {
            this.mbforumlongitude = mbforumlongitude;
        }

        public String getMbforumlatitude() {
            return mbforumlatitude;
        }

        public void setMbforumlatitude(String mbforumlatitude) {
            this.mbforumlatitude = mbforumlatitude;
        }

        public long getMbforumtime() {
            return mbforumtime;
        }

        /**
         * Accepts any long value, including 0, which is also what a missing key produces.
         */
        public void setMbforumtime(long mbforumtime) {
            this.mbforumtime = mbforumtime;
        }

        public String getMbforumedittime() {
            return mbforumedittime;
        }

        public void setMbforumedittime(String mbforumedittime) {
            this.mbforumedittime = mbforumedittime;
        }

        public int getMbforumrank() {
            return mbforumrank;
        }

        public void setMbforumrank(int mbforumrank) {
            this.mbforumrank = mbforumrank;
        }

        public int getMbforumpost() {
            return mbforumpost;
        }

        public void setMbforumpost(int mbforumpost) {
            this.mbforumpost = mbforumpost;
        }

        public int getMbforumrecommend() {
            return mbforumrecommend;
        }

        public void setMbforumrecommend(int mbforumrecommend) {
            this.mbforumrecommend = mbforumrecommend;
        }

        public int getMbforumstick() {
            return mbforumstick;
        }

        public void setMbforumstick(int mbforumstick) {
            this.mbforumstick = mbforumstick;
        }

        public int getMbforumcomment() {
            return mbforumcomment;
        }

        public void setMbforumcomment(int mbforumcomment) {
            this.mbforumcomment = mbforumcomment;
        }

        public int getMbforumlike() {
            return mbforumlike;
        }

        public void setMbforumlike(int mbforumlike) {
            this.mbforumlike = mbforumlike;
        }

        public int getMbforumread() {
            return mbforumread;
        }

        public void setMbforumread(int mbforumread) {
            this.mbforumread = mbforumread;
        }

        public int getMbforumdel() {
            return mbforumdel;
        }

        public void setMbforumdel(int mbforumdel) {
            this.mbforumdel = mbforumdel;
        }

        public int getMbforumheading() {
            return mbforumheading;
        }

        public void setMbforumheading(int mbforumheading) {
            this.mbforumheading = mbforumheading;
        }

        public long getMbforumsticktime() {
            return mbforumsticktime;
        }

        public void setMbforumsticktime(long mbforumsticktime) {
            this.mbforumsticktime = mbforumsticktime;
        }

        public String getMbforumrecommendtime() {
            return mbforumrecommendtime;
        }

        public void setMbforumrecommendtime(String mbforumrecommendtime) {
            this.mbforumrecommendtime = mbforumrecommendtime;
        }

        public String getMbforumpic() {
            return mbforumpic;
        }

        public void setMbforumpic(String mbforumpic) {
            this.mbforumpic = mbforumpic;
        }

        public String getMbforumnick() {
            return mbforumnick;
        }

        public void setMbforumnick(String mbforumnick) {
            this.mbforumnick = mbforumnick;
        }

        public int getMbforumessence() {
            return mbforumessence;
        }

        public void setMbforumessence(int mbforumessence) {
            this.mbforumessence = mbforumessence;
        }

        public String getMbforumrecoverytime() {
            return mbforumrecoverytime;
        }

        public void setMbforumrecoverytime(String mbforumrecoverytime) {
            this.mbforumrecoverytime = mbforumrecoverytime;
        }

        /**
         * Int-typed, so reading it never yields null. Absent data shows up as 0.
         */
        public int getMbforumidissuerid() {
            return mbforumidissuerid;
        }

        public void setMbforumidissuerid(int mbforumidissuerid) {
            this.mbforumidissuerid = mbforumidissuerid;
        }

        public String getMbforumdelitme() {
            return mbforumdelitme;
        }

        public void setMbforumdelitme(String mbforumdelitme) {
            this.mbforumdelitme = mbforumdelitme;
        }

        public String getMbforumdelid() {
            return mbforumdelid;
        }

        public void setMbforumdelid(String mbforumdelid) {
            this.mbforumdelid = mbforumdelid;
        }

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public int getMbforumcategory() {
            return mbforumcategory;
        }

        public void setMbforumcategory(int mbforumcategory) {
            this.mbforumcategory = mbforumcategory;
        }

        public int getMbforumidissueridstatus() {
            return mbforumidissueridstatus;
        }

        public void setMbforumidissueridstatus(int mbforumidissueridstatus) {
            this.mbforumidissueridstatus = mbforumidissueridstatus;
        }

        public String getMbforumdelidstatus() {
            return mbforumdelidstatus;
        }

        public void setMbforumdelidstatus(String mbforumdelidstatus) {
            this.mbforumdelidstatus = mbforumdelidstatus;
        }

        public String getMbforumvideoname() {
            return mbforumvideoname;
        }

        public void setMbforumvideoname(String mbforumvideoname) {
            this.mbforumvideoname = mbforumvideoname;
        }

        public String getMbforumvideopic() {
            return mbforumvideopic;
        }

        public void setMbforumvideopic(String mbforumvideopic) {
            this.mbforumvideopic = mbforumvideopic;
        }

        public String getMbforumposttime() {
            return mbforumposttime;
        }

        public void setMbforumposttime(String mbforumposttime) {
            this.mbforumposttime = mbforumposttime;
        }

        public String getMbforumvideoid() {
            return mbforumvideoid;
        }

        public void setMbforumvideoid(String mbforumvideoid) {
            this.mbforumvideoid = mbforumvideoid;
        }
    }

    /**
     * Also static and also filled by Gson through its implicit no-argument constructor. It is read
     * and written the same way as MbForumBean.
     */
    public static class MbActivityBean {

        private String activitypic;//图片
        private String activityusernick;//昵称

        /**
         * Binds JSON key activityid to activityidX. The Java name can change freely, but the
         * annotation value must keep matching the key. Adding another field literally named
         * activityid to this class would give Gson two fields for one key, which Gson rejects by
         * throwing IllegalArgumentException when it builds the adapter.
         */
        @SerializedName("activityid")
        private int activityidX;
        private int activityissuerid;
        private int activitytype;
        private String activitytitle;
        private String activitycover;
        private String activityissuer;
        private int activitygenre;
        private int activitycomment;
        /**
         * Here the activity, edit, start and end times are longs, while the apply start and end
         * times are strings. JSON for each must use the matching type or parsing fails.
         */
        private long activitytime;
        private long activityedittime;
        private int activityrecommend;
        private int activitystick;
        private int activitystate;
        private long activitystarttime;
        private long activityendtime;
        private String activityapplystarttime;
        private String activityapplyendtime;
        /**
         * activityupper, activityintegral and activityuser are strings. Any numeric meaning they
         * carry must be parsed by the caller, and nothing guards against null.
         */
        private String activityupper;
        private String activityintegral;
        private String activityuser;
        private String activityaddress;
        private String activitylongitude;
        private String activitylatitude;
        /**
         * Parsed as a plain int; no range is enforced, so any int the JSON carries is accepted as
         * is.
         */
        private int activityastrict;
        private int activitydel;
        /**
         * These two times are longs here, unlike the String recommend time in MbForumBean and
         * MbConsultBean. Sharing code across the three beans needs a conversion.
         */
        private long activitysticktime;
        private long activityrecommendtime;
        private int accountid;
        private int activityauditnum;
        /**
         * activitydelid and activitydelidstatus are strings, while activityissueridstatus is an
         * int, matching the same pattern as the forum bean's counterparts.
         */
        private String activitydelid;
        private String activitydeltime;
        private int activityissueridstatus;
        private String activitydelidstatus;
        private String activityvideoname;
        private String activityvideopic;
        private String activityvideoid;
        private String activityvideourl;
        private String activityvideocodeurl;
        /**
         * A separate int from activitycomment. Both are parsed from their own keys, and nothing
         * here keeps one in line with the other.
         */
        private int activitycommentnum;
        private String activitydetails;
        private int activitylikenum;

        /**
         * The accessor name follows the Java field, not the JSON key. Code that looks for a getter
         * named after the key activityid will not find one here.
         */
        public int getActivityidX() {
            return activityidX;
        }

        public void setActivityidX(int activityidX) {
            this.activityidX = activityidX;
        }

        public int getActivitytype() {
            return activitytype;
        }

        public void setActivitytype(int activitytype) {
            this.activitytype = activitytype;
        }

        public String getActivitytitle() {
            return activitytitle;
        }

        public void setActivitytitle(String activitytitle) {
            this.activitytitle = activitytitle;
        }

        public String getActivitycover() {
            return activitycover;
        }

        public void setActivitycover(String activitycover) {
            this.activitycover = activitycover;
        }

        public String getActivityissuer() {
            return activityissuer;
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

        public long getActivitytime() {
            return activitytime;
        }

        public void setActivitytime(long activitytime) {
            this.activitytime = activitytime;
        }

        public long getActivityedittime() {
            return activityedittime;
        }

        public void setActivityedittime(long activityedittime) {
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

        public long getActivitystarttime() {
            return activitystarttime;
        }

        public void setActivitystarttime(long activitystarttime) {
            this.activitystarttime = activitystarttime;
        }

        public long getActivityendtime() {
            return activityendtime;
        }

        public void setActivityendtime(long activityendtime) {
            this.activityendtime = activityendtime;
        }

        public String getActivityapplystarttime() {
            return activityapplystarttime;
        }

        public void setActivityapplystarttime(String activityapplystarttime) {
            this.activityapplystarttime = activityapplystarttime;
        }

        public String getActivityapplyendtime() {
            return activityapplyendtime;
        }

        public void setActivityapplyendtime(String activityapplyendtime) {
            this.activityapplyendtime = activityapplyendtime;
        }

        public String getActivityupper() {
            return activityupper;
        }

        public void setActivityupper(String activityupper) {
            this.activityupper = activityupper;
        }

        public String getActivityintegral() {
            return activityintegral;
        }

        public void setActivityintegral(String activityintegral) {
            this.activityintegral = activityintegral;
        }

        public String getActivityuser() {
            return activityuser;
        }

        public void setActivityuser(String activityuser) {
            this.activityuser = activityuser;
        }

        public String getActivityaddress() {
            return activityaddress;
        }

        public void setActivityaddress(String activityaddress) {
            this.activityaddress = activityaddress;
        }

        public String getActivitylongitude() {
            return activitylongitude;
        }

        public void setActivitylongitude(String activitylongitude) {
            this.activitylongitude = activitylongitude;
        }

        public String getActivitylatitude() {
            return activitylatitude;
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

        public long getActivitysticktime() {
            return activitysticktime;
        }

        public void setActivitysticktime(long activitysticktime) {
            this.activitysticktime = activitysticktime;
        }

        public long getActivityrecommendtime() {
            return activityrecommendtime;
        }

        public void setActivityrecommendtime(long activityrecommendtime) {
            this.activityrecommendtime = activityrecommendtime;
        }

        public int getAccountid() {
            return accountid;
        }

        public void setAccountid(int accountid) {
            this.accountid = accountid;
        }

        /**
         * Declared first among the fields but placed here among the accessors. Field order has no
         * effect on how Gson binds keys.
         */
        public String getActivitypic() {
            return activitypic;
        }

        public void setActivitypic(String activitypic) {
            this.activitypic = activitypic;
        }

        public String getActivityusernick() {
            return activityusernick;
        }

        public void setActivityusernick(String activityusernick) {
            this.activityusernick = activityusernick;
        }

        public int getActivityissuerid() {
            return activityissuerid;
        }

        public void setActivityissuerid(int activityissuerid) {
            this.activityissuerid = activityissuerid;
        }

        public int getActivityauditnum() {
            return activityauditnum;
        }

        public void setActivityauditnum(int activityauditnum) {
            this.activityauditnum = activityauditnum;
        }

        public String getActivitydelid() {
            return activitydelid;
        }

        public void setActivitydelid(String activitydelid) {
            this.activitydelid = activitydelid;
        }

        public String getActivitydeltime() {
            return activitydeltime;
        }

        public void setActivitydeltime(String activitydeltime) {
            this.activitydeltime = activitydeltime;
        }

        public int getActivityissueridstatus() {
            return activityissueridstatus;
        }

        public void setActivityissueridstatus(int activityissueridstatus) {
            this.activityissueridstatus = activityissueridstatus;
        }

        public String getActivitydelidstatus() {
            return activitydelidstatus;
        }

        public void setActivitydelidstatus(String activitydelidstatus) {
            this.activitydelidstatus = activitydelidstatus;
        }

        public String getActivityvideoname() {
            return activityvideoname;
        }

        public void setActivityvideoname(String activityvideoname) {
            this.activityvideoname = activityvideoname;
        }

        public String getActivityvideopic() {
            return activityvideopic;
        }

        public void setActivityvideopic(String activityvideopic) {
            this.activityvideopic = activityvideopic;
        }

        public String getActivityvideoid() {
            return activityvideoid;
        }

        public void setActivityvideoid(String activityvideoid) {
            this.activityvideoid = activityvideoid;
        }

        public String getActivityvideourl() {
            return activityvideourl;
        }

        public void setActivityvideourl(String activityvideourl) {
            this.activityvideourl = activityvideourl;
        }

        public String getActivityvideocodeurl() {
            return activityvideocodeurl;
        }

        public void setActivityvideocodeurl(String activityvideocodeurl) {
            this.activityvideocodeurl = activityvideocodeurl;
        }

        public int getActivitycommentnum() {
            return activitycommentnum;
        }

        public void setActivitycommentnum(int activitycommentnum) {
            this.activitycommentnum = activitycommentnum;
        }

        /**
         * Like the other counts, returns 0 when the key was missing, not null.
         */
        public int getActivitylikenum() {
            return activitylikenum;
        }

        public void setActivitylikenum(int activitylikenum) {
            this.activitylikenum = activitylikenum;
        }

        /**
         * May be null if the JSON lacks activitydetails.
         */
        public String getActivitydetails() {
            return activitydetails;
        }

        public void setActivitydetails(String activitydetails) {
            this.activitydetails = activitydetails;
        }
    }

    /**
     * Static like the other nested beans, so Gson can create it from the mbConsult object without
     * an enclosing reply.
     */
    public static class MbConsultBean {

        private String consultpic;//图片
        private String consultnick;//昵称

        private String consultdetails;
        private String consultvideoname;

        private String consultvideopic;
        private String consultvideoid;
        private String consultvideourl;
        /**
         * Writing value = "consultid" is the same as giving the string alone. It maps the key
         * consultid onto consultidX as an int, while the outer reply keeps its own String
         * consultid.
         */
        @SerializedName(value = "consultid")
        private int consultidX;

        private int consulttype;
        private String consulttitle;
        private String consultcover;
        private String consultissuer;
        private int consultcomment;
        private int consultlike;
        private int consultread;
        private int consultrecommend;
        private int consultstick;
        /**
         * consulttime, consultsticktime and consultdeltime are longs, while consultedittime and
         * consultrecommendtime are strings.
         */
        private long consulttime;
        private String consultedittime;
        private int consultdel;
        private long consultsticktime;
        private String consultrecommendtime;
        private int consultissuerid;
        private long consultdeltime;
        /**
         * An int here, while the del id is a String in the forum and activity beans. A non-numeric
         * value parses there but makes Gson throw here.
         */
        private int consultdelid;

        /**
         * Reads the value parsed from key consultid. If the key was missing, this is 0, not null.
         */
        public int getConsultidX() {
            return consultidX;
        }

        public void setConsultidX(int consultidX) {
            this.consultidX = consultidX;
        }

        public int getConsulttype() {
            return consulttype;
        }

        public void setConsulttype(int consulttype) {
            this.consulttype = consulttype;
        }

        public String getConsulttitle() {
            return consulttitle;
        }

        public void setConsulttitle(String consulttitle) {
            this.consulttitle = consulttitle;
        }

        public String getConsultcover() {
            return consultcover;
        }

        public void setConsultcover(String consultcover) {
            this.consultcover = consultcover;
        }

        public String getConsultissuer() {
            return consultissuer;
        }

        public void setConsultissuer(String consultissuer) {
            this.consultissuer = consultissuer;
        }

        public int getConsultcomment() {
            return consultcomment;
        }

        public void setConsultcomment(int consultcomment) {
            this.consultcomment = consultcomment;
        }

        public int getConsultlike() {
            return consultlike;
        }

        public void setConsultlike(int consultlike) {
            this.consultlike = consultlike;
        }

        public int getConsultread() {
            return consultread;
        }

        public void setConsultread(int consultread) {
            this.consultread = consultread;
        }

        public int getConsultrecommend() {
            return consultrecommend;
        }

        public void setConsultrecommend(int consultrecommend) {
            this.consultrecommend = consultrecommend;
        }

        public int getConsultstick() {
            return consultstick;
        }

        public void setConsultstick(int consultstick) {
            this.consultstick = consultstick;
        }

        public long getConsulttime() {
            return consulttime;
        }

        /**
         * Takes any long, including 0, which a missing consulttime key also leaves in place.
         */
        public void setConsulttime(long consulttime) {
            this.consulttime = consulttime;
        }

        public String getConsultedittime() {
            return consultedittime;
        }

        public void setConsultedittime(String consultedittime) {
            this.consultedittime = consultedittime;
        }

        public int getConsultdel() {
            return consultdel;
        }

        public void setConsultdel(int consultdel) {
            this.consultdel = consultdel;
        }

        public long getConsultsticktime() {
            return consultsticktime;
        }

        public void setConsultsticktime(long consultsticktime) {
            this.consultsticktime = consultsticktime;
        }

        public String getConsultrecommendtime() {
            return consultrecommendtime;
        }

        public void setConsultrecommendtime(String consultrecommendtime) {
            this.consultrecommendtime = consultrecommendtime;
        }

        public String getConsultpic() {
            return consultpic;
        }

        public void setConsultpic(String consultpic) {
            this.consultpic = consultpic;
        }

        public String getConsultnick() {
            return consultnick;
        }

        public void setConsultnick(String consultnick) {
            this.consultnick = consultnick;
        }

        public int getConsultissuerid() {
            return consultissuerid;
        }

        public void setConsultissuerid(int consultissuerid) {
            this.consultissuerid = consultissuerid;
        }

        public long getConsultdeltime() {
            return consultdeltime;
        }

        public void setConsultdeltime(long consultdeltime) {
            this.consultdeltime = consultdeltime;
        }

        public int getConsultdelid() {
            return consultdelid;
        }

        public void setConsultdelid(int consultdelid) {
            this.consultdelid = consultdelid;
        }

        /**
         * The video accessors pass strings through unchanged, so a null from missing JSON reaches
         * the caller as null.
         */
        public String getConsultvideoname() {
            return consultvideoname;
        }

        public void setConsultvideoname(String consultvideoname) {
            this.consultvideoname = consultvideoname;
        }

        public String getConsultvideopic() {
            return consultvideopic;
        }

        public void setConsultvideopic(String consultvideopic) {
            this.consultvideopic = consultvideopic;
        }

        public String getConsultvideoid() {
            return consultvideoid;
        }

        public void setConsultvideoid(String consultvideoid) {
            this.consultvideoid = consultvideoid;
        }

        public String getConsultvideourl() {
            return consultvideourl;
        }

        public void setConsultvideourl(String consultvideourl) {
            this.consultvideourl = consultvideourl;
        }


        /**
         * Last accessor pair of the class. consultdetails is a plain String with no length limit
         * or checks, parsed from the key of the same name.
         */
        public String getConsultdetails() {
            return consultdetails;
        }

        public void setConsultdetails(String consultdetails) {
            this.consultdetails = consultdetails;
        }
    }
}
