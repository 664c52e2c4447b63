/*
 * Carries one consult record with getters and setters, and implements Serializable and the raw
 * UserInfoProvider type, so code written against that interface can read author picture and nick,
 * attention and like state and counts, and can take a copy. The interface methods map onto consult
 * fields: picture and nick come from consultpic and consultnick, the counts from the int fields
 * consultlike and consultcomment, and the like flag from the String field like, which holds "1" or
 * "0". Most String getters return "" for null, but getConsulttime returns "0".
 */
package com.sellelin.arcfox.bean;

import android.text.TextUtils;

import com.sellelin.arcfox.widget.UserInfoProvider;

import java.io.Serializable;

public class InfoBean implements Serializable, UserInfoProvider {
    private String consultid;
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
     * consulttime is a String; getConsulttime gives its default when unset.
     */
    private String consulttime;
    private String consultedittime;
    private int consultdel;
    private String consultsticktime;
    private String consultrecommendtime;
    private String consultpic;
    private String consultnick;
    private String consultissuerid;
    private String consultdeltime;
    private int consultdelid;
    private String consultvideoname;
    private String consultvideopic;
    private String consultvideoid;
    private String consultvideourl;
    private int attention;
    private String consultdetails;
    private int type;
    /**
     * like holds the liked flag as text, and isThumbsUp treats only "1" as liked.
     */
    private String like;

    /**
     * String getters here map null to "", so an unset consultid reads as "" and string operations
     * on the result do not throw.
     */
    public String getConsultid() {
        return consultid ==null?"":consultid;
    }

    public void setConsultid(String consultid) {
        this.consultid = consultid;
    }

    public int getConsulttype() {
        return consulttype;
    }

    public void setConsulttype(int consulttype) {
        this.consulttype = consulttype;
    }

    public String getConsulttitle() {
        return consulttitle ==null?"":consulttitle;
    }

    public void setConsulttitle(String consulttitle) {
        this.consulttitle = consulttitle;
    }

    public String getConsultcover() {
        return consultcover ==null?"":consultcover;
    }

    public void setConsultcover(String consultcover) {
        this.consultcover = consultcover;
    }

    public String getConsultissuer() {
        return consultissuer ==null?"":consultissuer;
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

    public String getConsulttime() {
        // A null or empty time reads as "0" rather than "", so the result can be parsed as a
        // number even when unset. For example, an unset value gives "0" and "1700" gives "1700".
        return TextUtils.isEmpty(consulttime)?"0":consulttime;
    }

    public void setConsulttime(String consulttime) {
        this.consulttime = consulttime;
    }

    public String getConsultedittime() {
        return consultedittime ==null?"":consultedittime;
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

    public String getConsultsticktime() {
        return consultsticktime ==null?"":consultsticktime;
    }

    public void setConsultsticktime(String consultsticktime) {
        this.consultsticktime = consultsticktime;
    }

    public String getConsultrecommendtime() {
        return consultrecommendtime ==null?"":consultrecommendtime;
    }

    public void setConsultrecommendtime(String consultrecommendtime) {
        this.consultrecommendtime = consultrecommendtime;
    }

    public String getConsultpic() {
        return consultpic ==null?"":consultpic;
    }

    public void setConsultpic(String consultpic) {
        this.consultpic = consultpic;
    }

    public String getConsultnick() {
        return consultnick ==null?"":consultnick;
    }

    public void setConsultnick(String consultnick) {
        this.consultnick = consultnick;
    }

    public String getConsultissuerid() {
        return consultissuerid ==null?"":consultissuerid;
    }

    public void setConsultissuerid(String consultissuerid) {
        this.consultissuerid = consultissuerid;
    }

    public String getConsultdeltime() {
        return consultdeltime ==null?"":consultdeltime;
    }

    public void setConsultdeltime(String consultdeltime) {
        this.consultdeltime = consultdeltime;
    }

    public int getConsultdelid() {
        return consultdelid;
    }

    public void setConsultdelid(int consultdelid) {
        this.consultdelid = consultdelid;
    }

    public String getConsultvideoname() {
        return consultvideoname ==null?"":consultvideoname;
    }

    public void setConsultvideoname(String consultvideoname) {
        this.consultvideoname = consultvideoname;
    }

    public String getConsultvideopic() {
        return consultvideopic ==null?"":consultvideopic;
    }

    public void setConsultvideopic(String consultvideopic) {
        this.consultvideopic = consultvideopic;
    }

    public String getConsultvideoid() {
        return consultvideoid ==null?"":consultvideoid;
    }

    public void setConsultvideoid(String consultvideoid) {
        this.consultvideoid = consultvideoid;
    }

    public String getConsultvideourl() {
        return consultvideourl ==null?"":consultvideourl;
    }

    public void setConsultvideourl(String consultvideourl) {
        this.consultvideourl = consultvideourl;
    }

    public String getConsultdetails() {
        return consultdetails ==null?"":consultdetails;
    }

    public void setConsultdetails(String consultdetails) {
        this.consultdetails = consultdetails;
    }

    /**
     * 0无关注，1已关注
     */
    public int getAttention() {
        return attention;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLike() {
        return like ==null?"":like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    @Override
    public String getUserpic() {
        // The author picture and nick are the consult's own consultpic and consultnick, each ""
        // when unset.
        return getConsultpic();
    }

    @Override
    public String getUsernick() {
        return getConsultnick();
    }

    @Override
    public boolean isAttention() {
        // Only the value 1 counts as attended; the default 0 and every other value read as not
        // attended.
        return attention==1;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    @Override
    public String getThumbsUpNum() {
        // Counts are ints, so an unset count reads as "0" and consultlike 7 gives "7".
        return String.valueOf(consultlike);
    }

    @Override
    public void setThumbsUpNum(int thumbsUpNum) {
        // The count is stored directly in consultlike, so getThumbsUpNum reflects it at once.
        setConsultlike(thumbsUpNum);
    }

    @Override
    public String getCommentNum() {
        // consultcomment is an int, so the text is "0" when unset, not "".
        return String.valueOf(consultcomment);
    }

    @Override
    public boolean isThumbsUp() {
        // An unset like reads as "", which is not "1", so it counts as not liked. Any value other
        // than "1" counts as not liked.
        return TextUtils.equals(getLike(),"1");
    }

    @Override
    public void setThumbsUp(boolean isSupport) {
        // Writes "1" or "0", the values isThumbsUp reads back.
        setLike(isSupport?"1":"0");
    }

    @Override
    public InfoBean copy() {
        // clone() is Object.clone here, a shallow field copy. On CloneNotSupportedException the
        // trace is printed and null is returned, so callers must handle null.
        try {
            return (InfoBean)clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
