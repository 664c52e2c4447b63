/*
 * Has no setters or constructor arguments, so loginId and groupId stay null and channel stays 0
 * unless something outside fills them.
 */
package com.lanvevik.bxbe.messagecenter.modeldata;

/**
 * 查询未读消息数
 */
public class UnreadMessageSumRequest {

    private String loginId;
    private int channel;// 消息渠道
    private String groupId;// 消息分组

    public String getLoginId() {
        return loginId;
    }

    public int getChannel() {
        return channel;
    }

    public String getGroupId() {
        return groupId;
    }
}
