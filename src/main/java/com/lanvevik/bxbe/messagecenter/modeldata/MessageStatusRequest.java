/*
 * Request parameters for changing the status of one message: the login it belongs to, the message
 * id, and the new status code.
 */
package com.lanvevik.bxbe.messagecenter.modeldata;

/**
 * 消息状态操作请求参数
 */

public class MessageStatusRequest {

    private String loginId;
    private String inforId;
    /**
     * Takes one of the constants below; they are instance fields rather than static ones, so they
     * are read through an object.
     */
    private int status;

    //-1删除
    public final int MSG_STATUS_DELETE = -1;
    //1已读
    public final int MSG_STATUS_READ = 1;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getInforId() {
        return inforId;
    }

    public void setInforId(String inforId) {
        this.inforId = inforId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
