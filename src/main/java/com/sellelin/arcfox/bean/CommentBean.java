/*
 * Holds one user comment together with its replies, which are CommentBean objects in mbCommentVO.
 * getChildCommentCopy rebuilds a preview of at most the first three replies on every call.
 * Equality and hash codes use only commentids and the reply count, so two beans with the same
 * commentids and reply count are equal whatever their text. Every field is a String, an int, a
 * long or a List, and the lists the getters create are ArrayList, which is serializable.
 */
package com.sellelin.arcfox.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//用户评论
public class CommentBean implements Serializable{
    private String commentid;//评论ID 发起评论ID
    private String userid;//用户ID 发起评论用户ID
    private String commentreplierid;//回复者ID
    private String parentid ; // 父级ID
    private String commentcontent;//评论内容
    private long commenttime;//评论时间
    private int commentlike;//点赞数量
    private int commenttype;//评论类型    0  车友互动，1  话题，2  活动
    private String consultid;//查询车友互动评论
    private String activityid;//查询活动评论
    private String mbforumid;//查询话题评论
    private int commentheading;//评论排序   0 普通，1 热评
    private int commentnum;//评论数量
    private int commentstates;//评论管理员状态     1 正常，0 删除，2 拉黑
    private String usernick;//用户昵称
    private String usernamepic;//用户头像
    private String commentrepliernick;//回复者昵称
    private String commentreplierpic;//回复者头像

    private List<CommentBean> mbCommentVO;//对每一条评论的回复

    private int like;//是否点赞   0  否，1  有

    /**
     * TextUtils.isEmpty treats null and "" alike, so both read as "0", the
     * not-an-experience-officer code. Any other string is returned unchanged, including values
     * other than 0 and 1.
     */
    public String getUsertype() {
        return TextUtils.isEmpty(usertype)?"0":usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    /**
     * Same fallback as getUsertype: null or empty becomes "0".
     */
    public String getCommentrepliertype() {
        return TextUtils.isEmpty(commentrepliertype)?"0":commentrepliertype;
    }

    public void setCommentrepliertype(String commentrepliertype) {
        this.commentrepliertype = commentrepliertype;
    }

    private String usertype;//发布者是否为体验官  0  不是，1  是
    private String commentrepliertype;//被评论者是否为体验官   0  不是，1  是

    /**
     * Unlike the other ID getters, getCommentids returns null when unset. This is the field that
     * equals and hashCode use.
     */
    private String commentids;//评论父ID

    private List<CommentBean> childCommentCopy;//子评论copy，最多取前3条回复

    public String getCommentid() {
        return commentid==null?"":commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getUserid() {
        return userid==null?"":userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCommentcontent() {
        return commentcontent==null?"":commentcontent;
    }

    public void setCommentcontent(String commentcontent) {
        this.commentcontent = commentcontent;
    }

    public long getCommenttime() {
        return commenttime;
    }

    public void setCommenttime(long commenttime) {
        this.commenttime = commenttime;
    }

    public int getCommentlike() {
        return commentlike;
    }

    public void setCommentlike(int commentlike) {
        this.commentlike = commentlike;
    }

    public String getCommentreplierid() {
        return commentreplierid==null?"":commentreplierid;
    }

    public void setCommentreplierid(String commentreplierid) {
        this.commentreplierid = commentreplierid;
    }

    public String getParentid() {
        return parentid==null?"":parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public int getCommenttype() {
        return commenttype;
    }

    public void setCommenttype(int commenttype) {
        this.commenttype = commenttype;
    }

    public String getConsultid() {
        return consultid==null?"":consultid;
    }

    public void setConsultid(String consultid) {
        this.consultid = consultid;
    }

    public String getActivityid() {
        return activityid==null?"":activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getMbforumid() {
        return mbforumid==null?"":mbforumid;
    }

    public void setMbforumid(String mbforumid) {
        this.mbforumid = mbforumid;
    }

    public int getCommentheading() {
        return commentheading;
    }

    public void setCommentheading(int commentheading) {
        this.commentheading = commentheading;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public int getCommentstates() {
        return commentstates;
    }

    public void setCommentstates(int commentstates) {
        this.commentstates = commentstates;
    }

    public String getUsernick() {
        return usernick==null?"":usernick;
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    public String getUsernamepic() {
        return usernamepic==null?"":usernamepic;
    }

    public void setUsernamepic(String usernamepic) {
        this.usernamepic = usernamepic;
    }

    public String getCommentrepliernick() {
        return commentrepliernick==null?"":commentrepliernick;
    }

    public void setCommentrepliernick(String commentrepliernick) {
        this.commentrepliernick = commentrepliernick;
    }

    public String getCommentreplierpic() {
        return commentreplierpic==null?"":commentreplierpic;
    }

    public void setCommentreplierpic(String commentreplierpic) {
        this.commentreplierpic = commentreplierpic;
    }

    public String getCommentids() {
        return commentids;
    }

    public void setCommentids(String commentids) {
        this.commentids = commentids;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public List<CommentBean> getMbCommentVO() {
        if (mbCommentVO == null) {
            // The new empty ArrayList is stored, so after any get this field is never null and
            // later calls return the same list.
            return mbCommentVO = new ArrayList<>();
        }
        return mbCommentVO;
    }

    public void setMbCommentVO(List<CommentBean> mbCommentVO) {
        this.mbCommentVO = mbCommentVO;
    }
    
    public List<CommentBean> getChildCommentCopy() {
        // Reads the field directly, so a missing reply list is not created here. The preview is
        // replaced by a fresh empty list, dropping anything passed to setChildCommentCopy.
        if (mbCommentVO == null) {
            return this.childCommentCopy = new ArrayList<>();
        }

        if (childCommentCopy == null) {
            childCommentCopy = new ArrayList<>();
        }
        
        // The same list object is reused and cleared on each call, so a list returned earlier
        // changes when this method runs again.
        childCommentCopy.clear();

        // For 5 replies, n is 3 and indices 0 to 2 are copied; for 2 replies, n is 2. The reply
        // objects are shared, not copied, so editing one shows in both lists.
        int n = Math.min(3, mbCommentVO.size()) ;
        for (int i=0;i<n;i++) {
            childCommentCopy.add(mbCommentVO.get(i));
        }
        
        return childCommentCopy;
    }

    public void setChildCommentCopy(List<CommentBean> childCommentCopy) {
        this.childCommentCopy = childCommentCopy;
    }

    @Override
    public boolean equals(Object bean) {
        if (bean != null && bean instanceof CommentBean) {
            CommentBean other = (CommentBean) bean;

            // TextUtils.equals is null-safe: two null commentids count as equal, while one null
            // and one set do not.
            if (!TextUtils.equals(other.getCommentids(),this.commentids)) {
                return false;
            }

            if (other.getMbCommentVO() == null && this.mbCommentVO == null) {
                return true;
            }

            // Both getters create an empty list for a null field, so a null reply list counts as
            // size 0 and matches an empty one. Calling equals also leaves both beans holding those
            // new lists. Text, likes and authors are not compared.
            return other.getMbCommentVO().size() == this.getMbCommentVO().size();
        }

        return false;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        // Uses the same two inputs as equals, with null mapped to 0 as equals does, so equal beans
        // hash alike. For null commentids and 3 replies, the result is 31 * 0 + 3 = 3.
        int result = (commentids == null) ? 0 : commentids.hashCode();

        result = prime * result + (this.mbCommentVO != null? this.mbCommentVO.size() : 0);

        return result;
    }
}
