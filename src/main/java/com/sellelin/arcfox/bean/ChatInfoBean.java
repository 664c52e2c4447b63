/*
 * Holds one private chat message with sender and reply user details, plus a local flag for showing
 * a time label. Messages compare by privatequiztime only, so sorting a list orders it from the
 * smallest to the largest value.
 */
package com.sellelin.arcfox.bean;

import android.support.annotation.NonNull;

//聊天信息
public class ChatInfoBean implements Comparable<ChatInfoBean> {
    private int privatemsgid;//私聊消息ID
    private int privatechatuserid;//发送消息用户ID
    private int privatereplyuserid;//回复消息用户ID
    private String privatemsgcontext;//消息内容
    private long privatequiztime;//发起时间
    private String privatemsguid;//私聊消息对应UID
    private String usernick;//发送者用户名
    private String userpic;//发送者用户头像
    private String replyusnick;//回复者用户名
    private String replyuserpic;//回复者用户头像

    private boolean isShowTime = false;//是否显示时间标签

    public boolean isShowTime() {
        return isShowTime;
    }

    /**
     * Only this setter changes the flag, which starts false; no message field affects it.
     */
    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public int getPrivatemsgid() {
        return privatemsgid;
    }

    public void setPrivatemsgid(int privatemsgid) {
        this.privatemsgid = privatemsgid;
    }

    public int getPrivatechatuserid() {
        return privatechatuserid;
    }

    public void setPrivatechatuserid(int privatechatuserid) {
        this.privatechatuserid = privatechatuserid;
    }

    public int getPrivatereplyuserid() {
        return privatereplyuserid;
    }

    public void setPrivatereplyuserid(int privatereplyuserid) {
        this.privatereplyuserid = privatereplyuserid;
    }

    /**
     * String getters here return null when unset, with no empty-string step.
     */
    public String getPrivatemsgcontext() {
        return privatemsgcontext;
    }

    public void setPrivatemsgcontext(String privatemsgcontext) {
        this.privatemsgcontext = privatemsgcontext;
    }

    public long getPrivatequiztime() {
        return privatequiztime;
    }

    public void setPrivatequiztime(long privatequiztime) {
        this.privatequiztime = privatequiztime;
    }

    public String getPrivatemsguid() {
        return privatemsguid;
    }

    public void setPrivatemsguid(String privatemsguid) {
        this.privatemsguid = privatemsguid;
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

    public String getReplyusnick() {
        return replyusnick;
    }

    public void setReplyusnick(String replyusnick) {
        this.replyusnick = replyusnick;
    }

    public String getReplyuserpic() {
        return replyuserpic;
    }

    public void setReplyuserpic(String replyuserpic) {
        this.replyuserpic = replyuserpic;
    }

    /**
     * Ordering uses only privatequiztime, so two messages with equal times compare as 0 even when
     * their IDs and text differ. Collections.sort is stable and keeps such ties in their earlier
     * order.
     */
    @Override
    public int compareTo(@NonNull ChatInfoBean o) {
        // Long.compare avoids the overflow that subtracting and casting to int could cause. For
        // example, times 100 and 200 give a negative result, placing the 100 message first.
        return Long.compare(this.privatequiztime, o.getPrivatequiztime());
    }
}
