/*
 * Read-only order number and cancel reason. With no setters, both come from deserialization or
 * stay null.
 */
package com.lanvevik.bxbe.onlineservice.modeldata;

/**
 * 取消预约保养订单参数，两项都放在请求路径上
 */
public class CancelBookingRequest {
    private String orderNo;// 订单号
    private String description;// 取消原因

    public String getOrderNo() {
        return orderNo;
    }

    public String getDescription() {
        return description;
    }
}
