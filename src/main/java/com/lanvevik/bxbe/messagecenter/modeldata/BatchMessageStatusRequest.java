/*
 * Describes a batch change of message status for one login.
 */
package com.lanvevik.bxbe.messagecenter.modeldata;

import java.util.List;

/**
 * 批量修改消息状态：loginId 和 status 放在路径上，消息id列表作为请求体
 */
public class BatchMessageStatusRequest {

    private String loginId;
    /**
     * 与 MessageStatusRequest 相同：-1 删除，1 已读
     */
    private int status;
    /**
     * Body object that wraps the id list; nothing in this class creates it, so it stays null until
     * something outside fills it.
     */
    private InforIdsBean inforIdsBean;

    public String getLoginId() {
        return loginId;
    }

    public int getStatus() {
        return status;
    }

    public InforIdsBean getInforIdsBean() {
        return inforIdsBean;
    }

    /**
     * 请求体：要修改的消息id
     */
    public static class InforIdsBean {
        private List<String> inforIds;
    }
}
