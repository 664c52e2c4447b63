/*
 * Request body that carries only the id of the message whose detail is being asked for.
 */
package com.lanvevik.bxbe.messagecenter.modeldata;

/**
 * 信息详情
 */

public class MessageDetailRequest {

    //消息id
    private String inforId;

    public String getInforId() {
        return inforId;
    }

    public void setInforId(String inforId) {
        this.inforId = inforId;
    }
}
