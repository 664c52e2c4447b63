/*
 * Unread summary for one message category: it pairs the category id with the number of unread
 * messages in it and whether those messages are platform-issued.
 */
package com.lanvevik.bxbe.messagecenter.modeldata;

public class UnreadMessageSumData {

    //消息类别 通知0 互动1 活动2
    private String groupId;
    //每个消息类别的未读消息总数
    private String groupTotal;
    //0-普通通知 1-平台通知
    private int publicStatus;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The total arrives as a String, so it must be parsed before it can be added or compared as a
     * number.
     */
    public String getGroupTotal() {
        return groupTotal;
    }

    public void setGroupTotal(String groupTotal) {
        this.groupTotal = groupTotal;
    }

    public int getPublicStatus() {
        return publicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        this.publicStatus = publicStatus;
    }
}
