/*
 * Groups the detail page data: the joined and voted flags, the vote total, the vote options,
 * related topics and the ActiveBean itself. The two list getters create and keep an empty
 * ArrayList when their field is null, while getMbActivity returns null until one is set.
 */
package com.sellelin.arcfox.bean;

import java.util.ArrayList;
import java.util.List;

//活动详情（点击进入后的页面）
public class ActiveDetailBean {
    private int isJoin;//是否有参与活动，0.否  1.是
    private int isVote;//是否投票，0.否  1.是
    /**
     * The total is stored as received; it is not summed from the options.
     */
    private int voteCount;//投票总数量
    public int getIsVote() {
        return isVote;
    }

    public void setIsVote(int isVote) {
        this.isVote = isVote;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public List<VoteOptionBean> getMbActivityOptions() {
        if (mbActivityOptions == null) {
            // The new list is stored, so repeated calls return the same list and items added to it
            // stay in the bean.
            return mbActivityOptions = new ArrayList<>();
        }

        return mbActivityOptions;
    }

    public void setMbActivityOptions(List<VoteOptionBean> mbActivityOptions) {
        this.mbActivityOptions = mbActivityOptions;
    }

    private List<VoteOptionBean> mbActivityOptions;//投票选项
    private List<ForumBean> mbForumVos;//话题信息

    private ActiveBean mbActivity;//活动信息

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public List<ForumBean> getMbForumVos() {
            if(mbForumVos==null){
                return mbForumVos=new ArrayList<>();
            }
        return mbForumVos;
    }

    public void setMbForumVos(List<ForumBean> mbForumVos) {
        this.mbForumVos = mbForumVos;
    }

    public ActiveBean getMbActivity() {
        return mbActivity;
    }

    public void setMbActivity(ActiveBean mbActivity) {
        this.mbActivity = mbActivity;
    }
}
