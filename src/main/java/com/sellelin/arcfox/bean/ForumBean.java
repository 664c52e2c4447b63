/*
 * Carries one forum post record as many plain fields with getters and setters, plus the
 * UserInfoProvider methods, so code written against that interface can read the author nick and
 * picture, attention and like state, and like and comment counts, and can take a copy. Author nick
 * and picture are read through the nested mbUserVo object. getContentTemp derives plain text from
 * the post body and caches it in contentTemp, and getMbForumPics creates its list lazily. Equality
 * and hashing depend only on mbforumid, so beans from different lists match by id.
 */
package com.sellelin.arcfox.bean;

import android.text.TextUtils;

import com.sellelin.arcfox.widget.UserInfoProvider;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public class ForumBean implements UserInfoProvider<ForumBean> {

    private String mbforumid;
    private int mbforumtype;
    private String mbforumtitle;
    private String mbforumcontext;
    private String mbforumup;
    private String mbforumurl;
    private String mbforumlable;
    /**
     * 详细地址
     */
    private String mbforumaddress;
    private String mbforumlongitude;
    private String mbforumlatitude;
    /**
     * mbforumtime is a long, unlike the other time fields, which are Strings. It therefore reads
     * as 0 when absent, while those read as "".
     */
    private long mbforumtime;
    private String mbforumedittime;
    private int mbforumrank;
    private int mbforumpost;
    private int mbforumrecommend;
    private int mbforumstick;
    private String mbforumcomment;
    private String mbforumlike;
    private String mbforumread;
    private int mbforumdel;
    private int reportReason;

    public int getReportReason() {
        return reportReason;
    }

    public void setReportReason(int reportReason) {
        this.reportReason = reportReason;
    }

    /**
     * String getters in this class map null to "", so an unset mbforumid reads as "" and string
     * operations on the result do not throw. Primitive fields simply default to 0.
     */
    public String getMbforumid() {
        return mbforumid ==null?"":mbforumid;
    }

    public void setMbforumid(String mbforumid) {
        this.mbforumid = mbforumid;
    }

    public int getMbforumtype() {
        return mbforumtype;
    }

    public void setMbforumtype(int mbforumtype) {
        this.mbforumtype = mbforumtype;
    }

    public String getMbforumtitle() {
        return mbforumtitle ==null?"":mbforumtitle;
    }

    public void setMbforumtitle(String mbforumtitle) {
        this.mbforumtitle = mbforumtitle;
    }

    public String getMbforumcontext() {
        return mbforumcontext ==null?"":mbforumcontext;
    }

    public void setMbforumcontext(String mbforumcontext) {
        this.mbforumcontext = mbforumcontext;
    }

    public String getMbforumup() {
        return mbforumup ==null?"":mbforumup;
    }

    public void setMbforumup(String mbforumup) {
        this.mbforumup = mbforumup;
    }

    public String getMbforumurl() {
        return mbforumurl ==null?"":mbforumurl;
    }

    public void setMbforumurl(String mbforumurl) {
        this.mbforumurl = mbforumurl;
    }

    public String getMbforumlable() {
        return mbforumlable ==null?"":mbforumlable;
    }

    public void setMbforumlable(String mbforumlable) {
        this.mbforumlable = mbforumlable;
    }

    public String getMbforumaddress() {
        return mbforumaddress == null ? "" : mbforumaddress;
    }

    public void setMbforumaddress(String mbforumaddress) {
        this.mbforumaddress = mbforumaddress;
    }

    public String getMbforumlongitude() {
        return mbforumlongitude == null ? "" : mbforumlongitude;
    }

    public void setMbforumlongitude(String mbforumlongitude) {
        this.mbforumlongitude = mbforumlongitude;
    }

    public String getMbforumlatitude() {
        return mbforumlatitude == null ? "" : mbforumlatitude;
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

    public String getMbforumedittime() {
        return mbforumedittime == null ? "" : mbforumedittime;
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

    public String getMbforumcomment() {
        return mbforumcomment == null ? "" : mbforumcomment;
    }

    public void setMbforumcomment(String mbforumcomment) {
        this.mbforumcomment = mbforumcomment;
    }

    public String getMbforumlike() {
        return mbforumlike == null ? "" : mbforumlike;
    }

    public void setMbforumlike(String mbforumlike) {
        this.mbforumlike = mbforumlike;
    }

    public String getMbforumread() {
        return mbforumread == null ? "" : mbforumread;
    }

    public void setMbforumread(String mbforumread) {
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

    public String getMbforumsticktime() {
        return mbforumsticktime == null ? "" : mbforumsticktime;
    }

    public void setMbforumsticktime(String mbforumsticktime) {
        this.mbforumsticktime = mbforumsticktime;
    }

    public String getMbforumrecommendtime() {
        return mbforumrecommendtime == null ? "" : mbforumrecommendtime;
    }

    public void setMbforumrecommendtime(String mbforumrecommendtime) {
        this.mbforumrecommendtime = mbforumrecommendtime;
    }

    /**
     * These fields are declared between accessors, but none has an initializer, so their placement
     * changes nothing: each starts at null or 0.
     */
    private int mbforumheading;
    private String mbforumsticktime;
    private String mbforumrecommendtime;

    public String getMbforumpic() {
        return mbforumpic== null ? "" : mbforumpic;
    }

    public void setMbforumpic(String mbforumpic) {
        this.mbforumpic = mbforumpic;
    }

    public String getMbforumnick() {
        return mbforumnick== null ? "" : mbforumnick;
    }

    public void setMbforumnick(String mbforumnick) {
        this.mbforumnick = mbforumnick;
    }

    private String mbforumpic;
    private String mbforumnick;

    public int getMbforumessence() {
        return mbforumessence;
    }

    public void setMbforumessence(int mbforumessence) {
        this.mbforumessence = mbforumessence;
    }

    public String getMbforumrecoverytime() {
        return mbforumrecoverytime == null ? "" : mbforumrecoverytime;
    }

    public void setMbforumrecoverytime(String mbforumrecoverytime) {
        this.mbforumrecoverytime = mbforumrecoverytime;
    }

    public String getMbforumidissuerid() {
        return mbforumidissuerid == null ? "" : mbforumidissuerid;
    }

    public void setMbforumidissuerid(String mbforumidissuerid) {
        this.mbforumidissuerid = mbforumidissuerid;
    }

    public String getMbforumdelitme() {
        return mbforumdelitme == null ? "" : mbforumdelitme;
    }

    public void setMbforumdelitme(String mbforumdelitme) {
        this.mbforumdelitme = mbforumdelitme;
    }

    public String getMbforumdelid() {
        return mbforumdelid == null ? "" : mbforumdelid;
    }

    public void setMbforumdelid(String mbforumdelid) {
        this.mbforumdelid = mbforumdelid;
    }

    private int mbforumessence;
    private String mbforumrecoverytime;
    private String mbforumidissuerid;
    private String mbforumdelitme;
    private String mbforumdelid;

    public String getActivityid() {
        return activityid == null ? "" : activityid;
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

    private String activityid;
    private int mbforumcategory;

    private int mbforumidissueridstatus;

    public int getMbforumidissueridstatus() {
        return mbforumidissueridstatus;
    }

    public void setMbforumidissueridstatus(int mbforumidissueridstatus) {
        this.mbforumidissueridstatus = mbforumidissueridstatus;
    }

    public String getMbforumdelidstatus() {
        return mbforumdelidstatus == null ? "" : mbforumdelidstatus;
    }

    public void setMbforumdelidstatus(String mbforumdelidstatus) {
        this.mbforumdelidstatus = mbforumdelidstatus;
    }

    public String getMbforumvideoname() {
        return mbforumvideoname == null ? "" : mbforumvideoname;
    }

    public void setMbforumvideoname(String mbforumvideoname) {
        this.mbforumvideoname = mbforumvideoname;
    }

    public String getMbforumvideopic() {
        return mbforumvideopic == null ? "" : mbforumvideopic;
    }

    public void setMbforumvideopic(String mbforumvideopic) {
        this.mbforumvideopic = mbforumvideopic;
    }

    public String getMbforumvideoid() {
        return mbforumvideoid == null ? "" : mbforumvideoid;
    }

    public void setMbforumvideoid(String mbforumvideoid) {
        this.mbforumvideoid = mbforumvideoid;
    }

    public String getMbforumposttime() {
        return mbforumposttime == null ? "" : mbforumposttime;
    }

    public void setMbforumposttime(String mbforumposttime) {
        this.mbforumposttime = mbforumposttime;
    }

    private String mbforumvideoname;
    private String mbforumvideopic;
    private String mbforumvideoid;
    private String mbforumposttime;

    private String mbforumdelidstatus;
    /**
     * 用户昵称
     */
    private String usernick;
    /**
     * 用户头像
     */
    private String userpic;


    /**
     * Returns the nick of mbUserVo, or "" when mbUserVo is null. The result depends only on
     * mbUserVo, so mbUserVo is what must be set to change it.
     */
    @Override
    public String getUsernick() {
        return getMbUserVo()!=null?getMbUserVo().getUsernick():"";
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    /**
     * Like getUsernick, this reads only from mbUserVo and returns "" when mbUserVo is null.
     */
    @Override
    public String getUserpic() {
        return getMbUserVo()!=null?getMbUserVo().getUserpic():"";
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    /**
     * isLike and isAttention use 1 for true. isThumbsUp and isAttention() treat any other value,
     * including the default 0, as false.
     */
    private int isLike;
    private int isAttention;
    private String createTime;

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
        return createTime ==null?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * mbUserVo may be null, in which case getUsernick and getUserpic both return "".
     */
    private UserInfoBean mbUserVo;

    public UserInfoBean getMbUserVo() {
        return mbUserVo;
    }

    public void setMbUserVo(UserInfoBean mbUserVo) {
        this.mbUserVo = mbUserVo;
    }

    /**
     * contentTemp holds the plain text produced by getContentTemp once it has been derived.
     */
    private String contentTemp;

    /**
     * 纯文本内容；非 0 类型时从 HTML 中提取文字并缓存
     */
    public String getContentTemp() {
        // A non-empty cached value is returned directly. Content that yields "" is derived again
        // on every call. Neither setMbforumcontext nor setMbforumtype clears this value, so once
        // it is filled it keeps the earlier text.
        if (!TextUtils.isEmpty(contentTemp)) {
            return contentTemp;
        }

        int mbforumtype = getMbforumtype();
        String mbforumcontext = getMbforumcontext();
        // Type 0 content is taken as already plain and is cached and returned unchanged, so
        // "hello" gives "hello".
        if (mbforumtype == 0) {
            contentTemp = mbforumcontext;
            return mbforumcontext;
        }

        // Every other type is parsed as HTML. getMbforumcontext never returns null, so Jsoup.parse
        // receives at least "". Jsoup wraps the input in an html element holding head and body, so
        // the document's children are normally that single element, and its text() gives tag-free
        // text with whitespace normalized. For example, "<p>a</p><p>b</p>" becomes "a b".
        Elements elements = Jsoup.parse(mbforumcontext).children();
        StringBuilder sb = new StringBuilder();
        // The text of each top-level child is appended with no separator between children.
        for (int i = 0; i < elements.size(); i++) {
            sb.append(elements.get(i).text());
        }
        contentTemp = sb.toString();
        return contentTemp;
    }


    private List<PicBean> mbForumPics;

    /**
     * When no list is set, this creates an empty list, stores it and returns it. The result is
     * therefore never null, and items a caller adds stay on this bean. After setMbForumPics(null),
     * the next call creates a fresh empty list.
     */
    public List<PicBean> getMbForumPics() {
        if (mbForumPics == null) {
            return mbForumPics = new ArrayList<>();
        }
        return mbForumPics;
    }

    public void setMbForumPics(List<PicBean> mbForumPics) {
        this.mbForumPics = mbForumPics;
    }

    private ActiveBean mbActivityVo;

    /**
     * mbActivityVo has no default, so this returns null until it is set.
     */
    public ActiveBean getMbActivityVo() {
        return mbActivityVo;
    }

    public void setMbActivityVo(ActiveBean mbActivityVo) {
        this.mbActivityVo = mbActivityVo;
    }

    public int getMbforumaudit() {
        return mbforumaudit;
    }

    public void setMbforumaudit(int mbforumaudit) {
        this.mbforumaudit = mbforumaudit;
    }

    /**
     * 此动态审核状态
     */
    private int mbforumaudit;

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * super.clone() here is Object.clone, which copies fields shallowly, so mbUserVo, mbActivityVo
     * and the mbForumPics list are shared with the original. If clone throws
     * CloneNotSupportedException, the trace is printed and null is returned, so callers must
     * handle null.
     */
    @Override
    public ForumBean copy() {
        try {
            return (ForumBean)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();

        }
        return null;
    }


    @Override
    public boolean isAttention() {
        return getIsAttention() ==1;
    }

    @Override
    public String getThumbsUpNum() {
        return getMbforumlike();
    }

    @Override
    public void setThumbsUpNum(int thumbsUpNum) {
        // mbforumlike is a String, so the count is stored as its decimal text; for example, 5
        // becomes "5".
        setMbforumlike(String.valueOf(thumbsUpNum));
    }

    @Override
    public String getCommentNum() {
        // Returns the stored comment count text, "" when unset.
        return getMbforumcomment();
    }

    @Override
    public boolean isThumbsUp() {
        return getIsLike() ==1;
    }

    @Override
    public void setThumbsUp(boolean isSupport) {
        // true is stored as 1 and false as 0, which isThumbsUp reads back.
        setIsLike(isSupport?1:0);
    }

    @Override
    public boolean equals(Object obj) {
        // Two beans are equal only when both have a non-empty mbforumid. For example, ids "12" and
        // "12" compare equal, while beans whose ids are null or empty never compare equal.
        // super.equals is Object identity and is reached only after both id checks pass.
        if (obj==null || !(obj instanceof ForumBean)){
            return false;
        }
        ForumBean topicInfoBean = (ForumBean) obj;
        if (TextUtils.isEmpty(mbforumid) || TextUtils.isEmpty(topicInfoBean.getMbforumid())){
            return false;
        }

       return super.equals(obj) ||TextUtils.equals(mbforumid,topicInfoBean.mbforumid);
    }

    @Override
    public int hashCode() {
        return TextUtils.isEmpty(mbforumid)?0:mbforumid.hashCode();
    }
}
