/*
 * Rating form for a rescue work order, filled through setters only. Nothing here checks the score
 * text or the length of the remark.
 */
package com.lanvevik.bxbe.bcall.bean;

/**
 * 救援工单的评价。评分以文本传递。
 */
public class BCallEvaluateData {
    private String respSpeed;// 响应速度评分
    private String attitude;// 服务态度评分
    private String remark;// 评价内容

    public void setRespSpeed(String respSpeed) {
        this.respSpeed = respSpeed;
    }

    public void setAttitude(String attitude) {
        this.attitude = attitude;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
