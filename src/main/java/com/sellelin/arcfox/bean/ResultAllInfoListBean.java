/*
 * Carries one combined result made of four independent lists: activities, consult entries, forum
 * posts and user profiles. Each list element is a static nested bean class with private fields and
 * plain getters and setters. The only link between the types is that a forum post holds its own
 * MbUserVoBean and a list of picture beans. Nothing is computed or checked when values are stored,
 * so whatever is put into a field is exactly what is read back. The ICheckResponse methods return
 * constants that do not depend on the lists at all.
 */
package com.sellelin.arcfox.bean;

import com.lanvevik.appframework.network.ICheckResponse;

import java.util.List;

/**
 * Its ICheckResponse answers are fixed constants, so any code that checks responses through that
 * interface reaches the same verdict for every instance. That holds whether the lists are full,
 * empty or null.
 */
public class ResultAllInfoListBean implements ICheckResponse{

    /**
     * Stays null until setActivity is called, so getActivity can return null. Callers must tell a
     * null list apart from an empty one before iterating, or they risk a NullPointerException.
     */
    private List<ActivityBean> activity;
    private List<ConsultBean> consult;
    private List<ForumBean> forum;
    /**
     * Holds the same MbUserVoBean type that each ForumBean keeps in its mbUserVo field, so code
     * written for one user profile works on both.
     */
    private List<MbUserVoBean> mbuser;

    /**
     * Returns the stored list itself rather than a copy. Adding to or removing from the returned
     * list changes the contents this bean reports from then on.
     */
    public List<ActivityBean> getActivity() {
        return activity;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up through getActivity. Passing null clears the field.
     */
    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    /**
     * Like getActivity, this returns the live stored list and gives null if setConsult was never
     * called.
     */
    public List<ConsultBean> getConsult() {
        return consult;
    }

    public void setConsult(List<ConsultBean> consult) {
        this.consult = consult;
    }

    public List<ForumBean> getForum() {
        return forum;
    }

    /**
     * Stores the reference with no copy and no check. Null elements inside the list are accepted
     * and reach callers unchanged.
     */
    public void setForum(List<ForumBean> forum) {
        this.forum = forum;
    }

    public List<MbUserVoBean> getMbuser() {
        return mbuser;
    }

    public void setMbuser(List<MbUserVoBean> mbuser) {
        this.mbuser = mbuser;
    }

    /**
     * Always returns the constant "1", whatever the four lists hold. Nothing in this class ever
     * gives a different code.
     */
    @Override
    public String getBusinessCode() {
        return "1";
    }

    /**
     * Always returns the same constant string, which is never null. A caller can use it without a
     * null check, but it carries no detail about the lists.
     */
    @Override
    public String getBusinessMessage() {
        return "";
    }

    /**
     * Always returns true, so a caller that gates on this method accepts every instance, even one
     * whose lists are all null.
     */
    @Override
    public boolean isBusinessSuccess() {
        return true;
    }

    /**
     * Flat record for one activity. Its time-like fields are a mix of long values and untyped
     * Object values, so each field must be read with its own declared type in mind.
     */
    public static class ActivityBean {
        /**
         * A primitive int, so it reads 0 until a value is set; a stored 0 and an unset id cannot
         * be told apart.
         */
        private int activityid;
        private int activitytype;
        private String activitytitle;
        private String activitycover;
        private String activityissuer;
        private int activitygenre;
        /**
         * Declared as Object, so it accepts any value or null. A reader must test with instanceof
         * before casting, or a ClassCastException can follow.
         */
        private Object activitycomment;
        /**
         * Declared as long, so values above the int maximum of 2147483647 fit without overflow. It
         * reads 0 until set.
         */
        private long activitytime;
        private long activityedittime;
        private int activityrecommend;
        private int activitystick;
        private int activitystate;
        /**
         * The four start and end values below are stored independently. No setter compares them,
         * so a start later than its matching end is accepted without complaint.
         */
        private long activitystarttime;
        private long activityendtime;
        private long activityapplystarttime;
        private long activityapplyendtime;
        /**
         * A plain int with no bound applied. Negative values are stored as given.
         */
        private int activityupper;
        private int activityintegral;
        private int activityuser;
        private String activityaddress;
        /**
         * Longitude and latitude are kept as text, not numbers. Any numeric use needs parsing
         * first, which fails on null or on text that is not a number.
         */
        private String activitylongitude;
        private String activitylatitude;
        private Object activityastrict;
        /**
         * A primitive int that reads 0 until set, so an unset value and an explicit 0 look the
         * same.
         */
        private int activitydel;
        private long activitysticktime;
        private long activityrecommendtime;
        private int accountid;
        private String activitypic;
        private String activityusernick;
        private int activityissuerid;
        /**
         * Untyped here, while activitytime is a long. Code that handles both must convert this one
         * first and allow for null.
         */
        private Object activitydeltime;
        /**
         * Object rather than int, unlike the int ids elsewhere in this bean. Compare it only after
         * checking its runtime type.
         */
        private Object activitydelid;
        private int activityissueridstatus;
        private Object activitydelidstatus;
        /**
         * The four video fields are all plain Object. Their runtime type is whatever was assigned,
         * and each may be null.
         */
        private Object activityvideoname;
        private Object activityvideopic;
        private Object activityvideoid;
        private Object activityvideourl;
        /**
         * Stored as an unmodified String; its content or format is not checked.
         */
        private String activitydetails;

        public int getActivityid() {
            return activityid;
        }

        public void setActivityid(int activityid) {
            this.activityid = activityid;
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

        /**
         * Returns the untyped value exactly as stored, so the caller decides how to interpret it.
         */
        public Object getActivitycomment() {
            return activitycomment;
        }

        public void setActivitycomment(Object activitycomment) {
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

        public long getActivityapplystarttime() {
            return activityapplystarttime;
        }

        public void setActivityapplystarttime(long activityapplystarttime) {
            this.activityapplystarttime = activityapplystarttime;
        }

        public long getActivityapplyendtime() {
            return activityapplyendtime;
        }

        public void setActivityapplyendtime(long activityapplyendtime) {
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

        public int getActivityuser() {
            return activityuser;
        }

        public void setActivityuser(int activityuser) {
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

        /**
         * Returns whatever object was last set, or null if none was.
         */
        public Object getActivityastrict() {
            return activityastrict;
        }

        public void setActivityastrict(Object activityastrict) {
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

        /**
         * Gives an Object, not a long like getActivitytime. A caller doing time arithmetic has to
         * check the type and convert first.
         */
        public Object getActivitydeltime() {
            return activitydeltime;
        }

        public void setActivitydeltime(Object activitydeltime) {
            this.activitydeltime = activitydeltime;
        }

        public Object getActivitydelid() {
            return activitydelid;
        }

        public void setActivitydelid(Object activitydelid) {
            this.activitydelid = activitydelid;
        }

        public int getActivityissueridstatus() {
            return activityissueridstatus;
        }

        public void setActivityissueridstatus(int activityissueridstatus) {
            this.activityissueridstatus = activityissueridstatus;
        }

        public Object getActivitydelidstatus() {
            return activitydelidstatus;
        }

        public void setActivitydelidstatus(Object activitydelidstatus) {
            this.activitydelidstatus = activitydelidstatus;
        }

        public Object getActivityvideoname() {
            return activityvideoname;
        }

        public void setActivityvideoname(Object activityvideoname) {
            this.activityvideoname = activityvideoname;
        }

        public Object getActivityvideopic() {
            return activityvideopic;
        }

        public void setActivityvideopic(Object activityvideopic) {
            this.activityvideopic = activityvideopic;
        }

        public Object getActivityvideoid() {
            return activityvideoid;
        }

        public void setActivityvideoid(Object activityvideoid) {
            this.activityvideoid = activityvideoid;
        }

        public Object getActivityvideourl() {
            return activityvideourl;
        }

        public void setActivityvideourl(Object activityvideourl) {
            this.activityvideourl = activityvideourl;
        }

        public String getActivitydetails() {
            return activitydetails;
        }

        public void setActivitydetails(String activitydetails) {
            this.activitydetails = activitydetails;
        }
    }

    /**
     * Flat record for one consult entry. Its field types differ from ActivityBean's: for example
     * consultdeltime is a long here, while ActivityBean's delete time is an Object. Shared
     * handling code cannot treat the two beans the same way.
     */
    public static class ConsultBean {
        private int consultid;
        private int consulttype;
        private String consulttitle;
        private String consultcover;
        private String consultissuer;
        /**
         * An int here, while ActivityBean's activitycomment is an Object. Counting-style
         * arithmetic works directly only on this one.
         */
        private int consultcomment;
        private int consultlike;
        private int consultread;
        private int consultrecommend;
        private int consultstick;
        /**
         * A long that reads 0 until set, while consultedittime next to it is untyped and may be
         * null.
         */
        private long consulttime;
        /**
         * Untyped, so it can hold null or any object. It is not interchangeable with the long
         * consulttime.
         */
        private Object consultedittime;
        private int consultdel;
        private long consultsticktime;
        private long consultrecommendtime;
        private String consultpic;
        private String consultnick;
        private int consultissuerid;
        /**
         * A primitive long, so it is never null and reads 0 when unset. A reader cannot tell a
         * missing value from a stored 0 by this field alone.
         */
        private long consultdeltime;
        /**
         * An int here, although the matching field in ActivityBean is an Object. Converting
         * between the two needs a type check on the ActivityBean side.
         */
        private int consultdelid;
        private Object consultvideoname;
        private Object consultvideopic;
        private Object consultvideoid;
        private Object consultvideourl;
        private String consultdetails;

        public int getConsultid() {
            return consultid;
        }

        public void setConsultid(int consultid) {
            this.consultid = consultid;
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

        public void setConsulttime(long consulttime) {
            this.consulttime = consulttime;
        }

        /**
         * Returns the untyped value. Check it for null and for its type before any use as a time.
         */
        public Object getConsultedittime() {
            return consultedittime;
        }

        public void setConsultedittime(Object consultedittime) {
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

        public long getConsultrecommendtime() {
            return consultrecommendtime;
        }

        public void setConsultrecommendtime(long consultrecommendtime) {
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

        /**
         * Returns a primitive long, so it never yields null; 0 is what an unset value reads as.
         */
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

        public Object getConsultvideoname() {
            return consultvideoname;
        }

        public void setConsultvideoname(Object consultvideoname) {
            this.consultvideoname = consultvideoname;
        }

        public Object getConsultvideopic() {
            return consultvideopic;
        }

        public void setConsultvideopic(Object consultvideopic) {
            this.consultvideopic = consultvideopic;
        }

        public Object getConsultvideoid() {
            return consultvideoid;
        }

        public void setConsultvideoid(Object consultvideoid) {
            this.consultvideoid = consultvideoid;
        }

        public Object getConsultvideourl() {
            return consultvideourl;
        }

        public void setConsultvideourl(Object consultvideourl) {
            this.consultvideourl = consultvideourl;
        }

        public String getConsultdetails() {
            return consultdetails;
        }

        public void setConsultdetails(String consultdetails) {
            this.consultdetails = consultdetails;
        }
    }

    /**
     * Flat record for one forum post, with two pieces of nested data: a user profile in mbUserVo
     * and a list of picture beans in mbForumPics. The user nick and picture appear twice, as
     * Object fields here and as String fields inside mbUserVo. The two copies are stored
     * separately and never synchronised.
     */
    public static class ForumBean {
        private int mbforumid;
        private int mbforumtype;
        private String mbforumtitle;
        private String mbforumcontext;
        private int mbforumup;
        private String mbforumurl;
        private String mbforumlable;
        private String mbforumaddress;
        private String mbforumlongitude;
        private String mbforumlatitude;
        /**
         * A long, while createTime below is a String. Sorting or comparing posts has to choose one
         * of them and convert as needed.
         */
        private long mbforumtime;
        /**
         * Untyped and possibly null, unlike the long mbforumtime.
         */
        private Object mbforumedittime;
        private int mbforumrank;
        private int mbforumpost;
        private int mbforumrecommend;
        private int mbforumstick;
        private int mbforumcomment;
        private int mbforumlike;
        private int mbforumread;
        private int mbforumdel;
        private int mbforumheading;
        private long mbforumsticktime;
        /**
         * Untyped here even though mbforumsticktime just above is a long. The two need different
         * handling.
         */
        private Object mbforumrecommendtime;
        private String mbforumpic;
        private String mbforumnick;
        private int mbforumessence;
        private long mbforumrecoverytime;
        /**
         * An int issuer id, paired with the int mbforumidissueridstatus further down. Both are set
         * independently.
         */
        private int mbforumidissuerid;
        /**
         * Spelled as it stands; its getter and setter use the same spelling, so a rename must
         * change all three together.
         */
        private Object mbforumdelitme;
        private Object mbforumdelid;
        /**
         * An Object here, while ActivityBean's activityid is an int. Matching a post to an
         * activity needs a type check and a conversion on this side.
         */
        private Object activityid;
        private int mbforumcategory;
        private int mbforumidissueridstatus;
        private Object mbforumdelidstatus;
        private Object mbforumvideoname;
        private Object mbforumvideopic;
        private Object mbforumvideoid;
        private Object mbforumposttime;
        private int mbforumaudit;
        /**
         * These two are Object fields, separate from the String usernick and userpic inside
         * mbUserVo. Setting one pair leaves the other pair unchanged.
         */
        private Object usernick;
        private Object userpic;
        /**
         * Both flags are ints rather than booleans, so any int is stored and each reads 0 until
         * set.
         */
        private int isLike;
        private int isAttention;
        /**
         * Kept as a String with no parsing, so its format is whatever was assigned.
         */
        private String createTime;
        /**
         * Null until set. Reading a user field through it needs a null check first.
         */
        private MbUserVoBean mbUserVo;
        private int type;
        /**
         * Null until set. Each element carries its own mbforumid, which nothing ties to this
         * post's mbforumid.
         */
        private List<MbForumPicsBean> mbForumPics;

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

        public void setMbforumtime(long mbforumtime) {
            this.mbforumtime = mbforumtime;
        }

        public Object getMbforumedittime() {
            return mbforumedittime;
        }

        public void setMbforumedittime(Object mbforumedittime) {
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

        public Object getMbforumrecommendtime() {
            return mbforumrecommendtime;
        }

        public void setMbforumrecommendtime(Object mbforumrecommendtime) {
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

        public long getMbforumrecoverytime() {
            return mbforumrecoverytime;
        }

        public void setMbforumrecoverytime(long mbforumrecoverytime) {
            this.mbforumrecoverytime = mbforumrecoverytime;
        }

        public int getMbforumidissuerid() {
            return mbforumidissuerid;
        }

        public void setMbforumidissuerid(int mbforumidissuerid) {
            this.mbforumidissuerid = mbforumidissuerid;
        }

        public Object getMbforumdelitme() {
            return mbforumdelitme;
        }

        public void setMbforumdelitme(Object mbforumdelitme) {
            this.mbforumdelitme = mbforumdelitme;
        }

        public Object getMbforumdelid() {
            return mbforumdelid;
        }

        public void setMbforumdelid(Object mbforumdelid) {
            this.mbforumdelid = mbforumdelid;
        }

        public Object getActivityid() {
            return activityid;
        }

        public void setActivityid(Object activityid) {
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

        public Object getMbforumdelidstatus() {
            return mbforumdelidstatus;
        }

        public void setMbforumdelidstatus(Object mbforumdelidstatus) {
            this.mbforumdelidstatus = mbforumdelidstatus;
        }

        public Object getMbforumvideoname() {
            return mbforumvideoname;
        }

        public void setMbforumvideoname(Object mbforumvideoname) {
            this.mbforumvideoname = mbforumvideoname;
        }

        public Object getMbforumvideopic() {
            return mbforumvideopic;
        }

        public void setMbforumvideopic(Object mbforumvideopic) {
            this.mbforumvideopic = mbforumvideopic;
        }

        public Object getMbforumvideoid() {
            return mbforumvideoid;
        }

        public void setMbforumvideoid(Object mbforumvideoid) {
            this.mbforumvideoid = mbforumvideoid;
        }

        public Object getMbforumposttime() {
            return mbforumposttime;
        }

        public void setMbforumposttime(Object mbforumposttime) {
            this.mbforumposttime = mbforumposttime;
        }

        public int getMbforumaudit() {
            return mbforumaudit;
        }

        public void setMbforumaudit(int mbforumaudit) {
            this.mbforumaudit = mbforumaudit;
        }

        public Object getUsernick() {
            return usernick;
        }

        public void setUsernick(Object usernick) {
            this.usernick = usernick;
        }

        public Object getUserpic() {
            return userpic;
        }

        public void setUserpic(Object userpic) {
            this.userpic = userpic;
        }

        /**
         * Returns the stored int unchanged; the caller decides which values count as set.
         */
        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the nested bean itself, so changes made through it change this post's data. It
         * is null if never set.
         */
        public MbUserVoBean getMbUserVo() {
            return mbUserVo;
        }

        public void setMbUserVo(MbUserVoBean mbUserVo) {
            this.mbUserVo = mbUserVo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the stored list itself or null. Changes made to the returned list stay with this
         * post.
         */
        public List<MbForumPicsBean> getMbForumPics() {
            return mbForumPics;
        }

        public void setMbForumPics(List<MbForumPicsBean> mbForumPics) {
            this.mbForumPics = mbForumPics;
        }

        /**
         * One picture of a forum post. Its mbforumid and mbforumtime repeat fields that also exist
         * on ForumBean. Setting them here does not update the enclosing post, nor the other way
         * round.
         */
        public static class MbForumPicsBean {
            private int mbforumpicid;
            private String mbforumpicurl;
            private int mbforumid;
            /**
             * A long, matching the type of ForumBean's mbforumtime, so the two can be compared
             * directly.
             */
            private long mbforumtime;

            public int getMbforumpicid() {
                return mbforumpicid;
            }

            public void setMbforumpicid(int mbforumpicid) {
                this.mbforumpicid = mbforumpicid;
            }

            public String getMbforumpicurl() {
                return mbforumpicurl;
            }

            public void setMbforumpicurl(String mbforumpicurl) {
                this.mbforumpicurl = mbforumpicurl;
            }

            public int getMbforumid() {
                return mbforumid;
            }

            public void setMbforumid(int mbforumid) {
                this.mbforumid = mbforumid;
            }

            public long getMbforumtime() {
                return mbforumtime;
            }

            public void setMbforumtime(long mbforumtime) {
                this.mbforumtime = mbforumtime;
            }
        }
    }

    /**
     * User profile used both in the top-level mbuser list and as the nested mbUserVo of each forum
     * post. Its id is a String, while most ids in the other beans are ints.
     */
    public static class MbUserVoBean {
        /**
         * A String, so comparing it with the int issuer ids in the other beans needs a conversion,
         * and that conversion fails on non-numeric text.
         */
        private String userid;
        private String usernick;
        private String usermobile;
        private String userpic;
        /**
         * A long that reads 0 until set.
         */
        private long userregisttime;
        private int usertype;
        private int useridentity;
        private int userrecommend;
        private int userisv;
        private int usershutup;
        /**
         * userfans and userfocus are stored apart from fans and fanous lower down. Updating one
         * field leaves its look-alike unchanged, so readers must pick one consistently.
         */
        private int userfans;
        private int userfocus;
        private int userposting;
        private int useractivity;
        private int usergenre;
        private int userintegral;
        /**
         * Independent of userfans. Each reads 0 until its own setter is called.
         */
        private int fans;
        private int fanous;
        /**
         * The field is named like, and its accessors are getLike and setLike. It is a plain int
         * with no bounds.
         */
        private int like;

        public String getUserid() {
            return userid;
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

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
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

        /**
         * Returns the stored int as is; no particular values are enforced.
         */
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

        /**
         * Returns 0 unless setLike stored another value.
         */
        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }
    }
}
